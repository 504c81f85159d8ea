package com.norralix.controller.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norralix.controller.R
import com.norralix.controller.data.RulesConfig
import com.norralix.controller.utils.ShellUtils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.data.YukiScheduler

class SchedulerViewModel(
    application: Application,
    private val repository: SchedulerRepository
): AndroidViewModel(application){
    private suspend fun loadInitialState(){
        val available=withContext(Dispatchers.IO){repository.adapterAvailable()}
        // When the adapter is unavailable, return before any shell reads, so mode, rules and
        // frequencies stay unset.
        if(!available){
            mutableUiState.update{
                it.copy(
                    isAvailable=false,
                    isLoading=false,
                    snackbarMessage=getApplication<Application>().getString(R.string.module_not_found_or_no_root,repository.scheduler.name)
                )
            }
            return
        }
        val mode=withContext(Dispatchers.IO){ShellUtils.readCurrentMode()}
        val rules=withContext(Dispatchers.IO){ShellUtils.loadRulesConfig()}
        val yamlMap=withContext(Dispatchers.IO){ShellUtils.readConfigData()}
        val freqMap=mutableMapOf<String,List<Pair<String,Int>>>()
        var defFreq=emptyList<Int>()
        // Per-core frequencies are read only for YukiScheduler with a parsed config; otherwise
        // both frequency fields stay empty.
        if(repository.scheduler is YukiScheduler && yamlMap!=null){
            try{
                val coreFws=yamlMap["CoreFramework"] as? Map<*,*>
                if(coreFws!=null){
                    for((fw,core) in coreFws){
                        val fName=fw as? String ?:continue
                        // Core ids may be stored either as numbers or as numeric strings
                        val cId=(core as? Number)?.toInt() ?:(core as? String)?.toIntOrNull() ?:continue
                        // A core id of -1 has no frequencies to read.
                        if(cId==-1 )continue
                        val freqs=withContext(Dispatchers.IO){readFrequencies(freqFile,cId)}
                        if(freqs.isNotEmpty()){
                            // Pairs labels with the first two values, e.g. [300000, 2000000] gives
                            // min=300000, max=2000000; extra values are dropped, and a single
                            // value yields only "min".
                            freqMap[fName]=listOf("min","max") zip freqs
                        }
                    }
                }
                // Parses core ids the same way as the loop above, so both agree on which entries
                // count.
                val allCores=coreFws?.values?.mapNotNull{(it as? Number)?.toInt() ?:(it as? String)?.toIntOrNull()}
                val firstRealCore=allCores?.firstOrNull{it!=-1}
                if(firstRealCore!=null){
                    defFreq=withContext(Dispatchers.IO){defaultFrequency(freqFile,firstRealCore)}
                }
            }catch(e:Exception){
                // Frequency information is optional; keep whatever was collected
            }
        }
        // Reports a parse failure only for a Yuki-named scheduler; otherwise the pending message
        // is kept.
        val snackBarMsg=if(yamlMap==null && repository.scheduler.name.contains("Yuki")){
            getApplication<Application>().getString(R.string.yaml_parse_failed)
        }else{
            mutableUiState.value.snackbarMessage
        }
        // Null rules fall back to "balance" mode with dynamic mode enabled.
        mutableUiState.update{
            it.copy(
                isAvailable=true,
                isLoading=false,
                currentMode=mode,
                currentMap=yamlMap?.toImmutableMap(),
                minMaxFrequencyMap=freqMap.mapValues{(_,v)->v.toImmutableList()}.toImmutableMap(),
                defaultFrequency=defFreq.toImmutableList(),
                globalMode=rules?.globalMode?:"balance",
                isYukiScheduler=repository.scheduler is YukiScheduler,
                dynamicEnabled=rules?.dynamicEnabled?:true,
                snackbarMessage=snackBarMsg
            )
        }
    }
    private suspend fun currentRules():RulesConfig{
        return ShellUtils.loadRulesConfig()
    }
    private suspend fun success(updatedRules: RulesConfig):Boolean{
        return ShellUtils.saveRulesConfig(updatedRules,getApplication())
    }
}
