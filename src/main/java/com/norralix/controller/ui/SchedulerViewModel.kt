/*
 * Drives the scheduler control screen by gathering the daemon's current mode, rules, main YAML
 * config and CPU frequency and governor lists, and publishing them as one SchedulerUiState through
 * a StateFlow. On creation it waits for AppInitState.busyFlow to emit true, then restores the
 * saved back-end. That sets repository.service and reloads everything through
 * loadInitialStateTask. Each setting change reads the current file again, writes a changed copy
 * through ShellUtils and reports the outcome in snackbarMessage. Companion helpers return edited
 * copies of nested config maps, and CoreFramework auto-detection uses them to update the in-memory
 * config.
 */
package com.norralix.controller.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norralix.controller.AppInitState
import com.norralix.controller.R
import com.norralix.controller.data.RulesConfig
import com.norralix.controller.data.SchedulerRepository
import com.norralix.controller.utils.ShellUtils
import java.io.File
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.PowercfgConfig
import app.data.PowercfgScheduler
import app.data.YukiScheduler

/**
 * The first eleven fields are in the order of the positional call that makes the starting state.
 */
data class SchedulerUiState(
    val isAvailable: Boolean = false,
    val currentMode: String = "balance",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val snackbarMessage: String? = null,
    val config: Map<String, Any?>? = null,
    val minMaxFrequencyMap: ImmutableMap<String, ImmutableList<Pair<String, Int>>> = persistentMapOf(),
    val defaultFrequency: ImmutableList<Int> = persistentListOf(),
    val globalMode: String = "balance",
    val isYukiScheduler: Boolean = true,
    val dynamicEnabled: Boolean = true,
    val rulesConfig: RulesConfig? = null,
    val showRestoreConfirm: Pair<String, Uri>? = null,
    val showRestartConfirm: Boolean = false,
    val error: String? = null,
    // The config editor's choices: each core's frequencies by its CoreFramework key, and the
    // governors of the first core.
    val availableFrequencies: Map<String, List<String>> = emptyMap(),
    val availableGovernors: List<String> = emptyList(),
    // config.yaml could not be read or parsed.
    val loadFailed: Boolean = false
)

/**
 * Holds the scheduler screen state. Each action launches a coroutine in viewModelScope, so the work
 * is cancelled when the view model is cleared. Shell and file work runs on Dispatchers.IO; state is
 * updated back on viewModelScope's main dispatcher.
 */
class SchedulerViewModel(
    private val application: Application,
    private val repository: SchedulerRepository
): AndroidViewModel(application){

    /** The constructor that viewModels() calls: the default scheduler reads the device's cpufreq policies. */
    constructor(application: Application) : this(application, SchedulerRepository().apply { service = YukiScheduler(application) })

    /**
     * Positional starting state: unavailable, mode text "loading..." and isLoading true, with
     * every other field at its default. It stays like this until loadInitialStateTask replaces the
     * fields with real data.
     */
    private val mutableUiState = MutableStateFlow(
        SchedulerUiState(
            false,
            "loading...",
            true,
            false,
            null,
            null,
            persistentMapOf(),
            persistentListOf(),
            "balance",
            true,
            true
        )
    )
    /**
     * Exposes the same MutableStateFlow instance as mutableUiState, so the methods below update
     * one state whichever name they use.
     */
    val uiState: MutableStateFlow<SchedulerUiState> = mutableUiState

    /**
     * startUp suspends until AppInitState.busyFlow emits true, so the starting loading state can
     * remain visible for that long.
     */
    init {
        viewModelScope.launch {
            startUp()
        }
    }

    /**
     * Overwrites any earlier message, so a message that has not been shown yet is replaced.
     */
    fun showMessage(message: String) {
        mutableUiState.update { it.copy(snackbarMessage = message) }
    }

    /**
     * Only toggles the flag and starts no loading work itself.
     */
    fun setRefreshing(refreshing: Boolean) {
        mutableUiState.update { it.copy(isLoading = refreshing) }
    }

    /** The pager page that shows; page 0 is Home. */
    var currentPageIndex = 0
        private set

    /**
     * Held as a plain field rather than in uiState, so changing it emits nothing to collectors.
     */
    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index
    }

    /**
     * isLoading is set before the coroutine starts so the UI shows loading at once.
     * loadInitialStateTask clears it on both of its exit paths.
     */
    fun loadInitialState() {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            loadInitialStateTask()
        }
    }

    /**
     * Reads the rules file again rather than using uiState.rulesConfig, so the comparison below is
     * made against what is on disk.
     */
    fun onModeSelected(mode: String) {
        viewModelScope.launch {
            val config = withContext(Dispatchers.IO) {
                ShellUtils.loadRulesConfig()
            } ?: run {
                mutableUiState.update {
                    it.copy(
                        snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)
                    )
                }
                return@launch
            }

            // When the file already holds this mode, nothing is written and no message is shown.
            if (config.globalMode == mode) {
                Log.d("SchedulerViewModel", "全局模式已经是 $mode，无需更新。")
                return@launch
            }

            val newConfig = config.copy(globalMode = mode)
            val success = withContext(Dispatchers.IO) {
                ShellUtils.saveRulesConfig(newConfig, getApplication())
            }
            val message = if (success) {
                getApplication<Application>().getString(R.string.global_mode_saved, mode)
            } else {
                getApplication<Application>().getString(R.string.rule_save_failed)
            }
            // The message tells the user whether the save succeeded or failed.
            mutableUiState.update {
                it.copy(
                    globalMode = mode,
                    snackbarMessage = message
                )
            }
        }
    }

    /**
     * Passes both arguments straight through to applySchedulerSelection.
     */
    fun setupSchedulerAdapter(adapterName: String, forceFactoryReset: Boolean) {
        applySchedulerSelection(adapterName, forceFactoryReset)
    }

    /**
     * Follows the same read, compare, write and report steps as onModeSelected, applied to the
     * dynamicEnabled flag.
     */
    fun setDynamicEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            val currentRules = withContext(Dispatchers.IO) { ShellUtils.loadRulesConfig() }
                ?: run {
                    uiState.update {
                        it.copy(
                            snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)
                        )
                    }
                    return@launch
                }

            // An unchanged value ends the coroutine quietly, with no snackbar message.
            if (currentRules.dynamicEnabled == isEnabled) return@launch

            val updatedRules = currentRules.copy(dynamicEnabled = isEnabled)
            val success = withContext(Dispatchers.IO) {
                ShellUtils.saveRulesConfig(updatedRules, getApplication())
            }

            val context = getApplication<Application>()
            val snackbarMessage = if (success) {
                context.getString(R.string.settings_saved)
            } else {
                context.getString(R.string.rule_save_failed)
            }

            uiState.update { state ->
                state.copy(
                    snackbarMessage = snackbarMessage,
                    dynamicEnabled = isEnabled
                )
            }
        }
    }

    /**
     * With no config loaded it returns without touching isSaving. Otherwise isSaving stays true
     * until the launched save clears it.
     */
    fun saveConfigChanges() {
        val currentData = mutableUiState.value.config ?: return
        mutableUiState.update { it.copy(isSaving = true) }

        saveConfigChanges(currentData)
    }

    /**
     * Writes the whole map to config.yaml. isSaving is cleared and a message is set whether the
     * write succeeds or fails.
     */
    internal fun saveConfigChanges(currentData: Map<String, Any?>) {
        viewModelScope.launch {
            val success = withContext(Dispatchers.IO) {
                ShellUtils.saveBootScriptsConfig(
                    currentData.toMap(),
                    "/data/adb/modules/YukiDaemon/config/config.yaml",
                    getApplication()
                )
            }

            val context = getApplication<Application>()
            val msg =
                if (success) context.getString(R.string.config_saved_successfully) else context.getString(
                    R.string.save_failed_check_logs
                )

            uiState.update { state ->
                state.copy(
                    isSaving = false,
                    snackbarMessage = msg
                )
            }
        }
    }

    /**
     * The detected values only change config in uiState. They reach the file only after
     * saveConfigChanges runs.
     */
    fun autoDetectCoreFramework() {
        viewModelScope.launch {
            autoDetectCoreFrameworkTask()
        }
    }

    /**
     * fileKey chooses one of three fixed module files. Any other key counts as a failure without
     * touching the destination uri.
     */
    fun performBackup(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isSaving = true) }
            val success = withContext(Dispatchers.IO) {
                val context = getApplication<Application>()
                val file = when(fileKey) {
                    "app_rules" -> File("/data/adb/modules/YukiDaemon/rules.yaml")
                    "boot_scripts" -> File("/data/adb/modules/YukiDaemon/boot_scripts.yaml")
                    "main_config" -> File("/data/adb/modules/YukiDaemon/config/config.yaml")
                    else -> null
                }
                if (file != null) {
                    try {
                        // The file is read through a root shell cat, and a null result is treated
                        // as a failed read.
                        val content = ShellUtils.runRootCommand("cat '${file.absolutePath}'")
                        if (content != null) {
                            // Writes the text encoded as UTF-8 into the document the user chose.
                            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                                outputStream.write(content.toByteArray())
                            }
                            true
                        } else false
                    } catch (e: Exception) { false }
                } else false
            }
            val message = if (success) getApplication<Application>().getString(R.string.backup_successful) else getApplication<Application>().getString(R.string.backup_failed)
            mutableUiState.update { it.copy(isSaving = false, snackbarMessage = message) }
        }
    }

    /**
     * Mirrors performBackup in reverse: the chosen document is read as text and written over the
     * fixed module file for fileKey.
     */
    fun performRestore(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isSaving = true) }
            val success = withContext(Dispatchers.IO) {
                val context = getApplication<Application>()
                val file = when(fileKey) {
                    "app_rules" -> File("/data/adb/modules/YukiDaemon/rules.yaml")
                    "boot_scripts" -> File("/data/adb/modules/YukiDaemon/boot_scripts.yaml")
                    "main_config" -> File("/data/adb/modules/YukiDaemon/config/config.yaml")
                    else -> null
                }
                if (file != null) {
                    try {
                        val inputStream = context.contentResolver.openInputStream(uri)
                        val content = inputStream?.bufferedReader()?.use { it.readText() }
                        inputStream?.close()
                        if (content != null) {
                            // The result of the root write becomes the success flag.
                            ShellUtils.writeFileAsRoot(context, content, file.absolutePath)
                        } else false
                    } catch (e: Exception) { false }
                } else false
            }
            val message = if (success) getApplication<Application>().getString(R.string.restore_successful) else getApplication<Application>().getString(R.string.restore_failed)
            mutableUiState.update { it.copy(isSaving = false, snackbarMessage = message) }
            // After a successful restore it waits 500 ms and then reloads. The follow-up message
            // is set before the launched reload finishes, and loadInitialStateTask keeps it unless
            // the module is unavailable or the YAML fails to parse.
            if (success) {
                delay(500)
                loadInitialState()
                showMessage(getApplication<Application>().getString(R.string.restore_completed_applied))
            }
        }
    }

    /**
     * Reads current_mode.txt as raw command output. A null result becomes "balance".
     */
    fun refreshCurrentMode() {
        viewModelScope.launch {
            // 读取守护进程当前的模式，读取失败时视为 balance
            val mode = withContext(Dispatchers.IO) {
                ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/current_mode.txt'") ?: "balance"
            }
            mutableUiState.update { it.copy(currentMode = mode) }
        }
    }

    /**
     * Reads the mode through ShellUtils.readCurrentMode and emits nothing when it matches the mode
     * the caller already knows.
     */
    internal fun refreshCurrentMode(currentKnownMode: String) {
        viewModelScope.launch {
            val mode = withContext(Dispatchers.IO) { ShellUtils.readCurrentMode() }
            if (currentKnownMode == mode) return@launch

            uiState.update {
                it.copy(
                    currentMode = mode
                )
            }
        }
    }

    /**
     * Sets scriptName to isEnabled, adding the entry if it is absent. Only the "scripts" key is
     * written back to boot_scripts.yaml.
     */
    internal fun setScriptEnabled(scriptName: String, isEnabled: Boolean) {
        viewModelScope.launch {
            val currentConfig = withContext(Dispatchers.IO) { ShellUtils.loadBootScriptsConfig() }

            val newScripts = currentConfig.scripts.toMutableMap()
            newScripts[scriptName] = isEnabled
            val updatedConfig = currentConfig.copy(scripts = HashMap(newScripts))

            val success = withContext(Dispatchers.IO) {
                ShellUtils.saveBootScriptsConfig(
                    mapOf("scripts" to updatedConfig.scripts),
                    "/data/adb/modules/YukiDaemon/boot_scripts.yaml",
                    getApplication()
                )
            }
            val context = getApplication<Application>()
            val snackbarMessage =
                if (success) context.getString(R.string.settings_saved) else context.getString(R.string.save_failed)
            // The state has no scripts field, so only the outcome message changes here.
            uiState.update { state ->
                state.copy(
                    snackbarMessage = snackbarMessage
                )
            }
        }
    }

    /**
     * Checks that the module is available, reads mode, rules and YAML in turn on IO, then collects
     * frequency data. It publishes everything in one state update.
     */
    private suspend fun loadInitialStateTask(){
        // If the module is unavailable it stops with isAvailable false and a message naming the
        // current service.
        val available=loadAdapterAvailable()
        if(!available){
            mutableUiState.update{
                it.copy(
                    isAvailable=false,
                    isLoading=false,
                    snackbarMessage=getApplication<Application>().getString(R.string.module_not_found_or_no_root,repository.service.name)
                )
            }
            return
        }
        val mode=withContext(Dispatchers.IO){ShellUtils.readCurrentMode()}
        val rules=withContext(Dispatchers.IO){ShellUtils.loadRulesConfig()}
        val yamlMap=withContext(Dispatchers.IO){ShellUtils.readConfigData()}
        val freqMap=mutableMapOf<String,List<Pair<String,Int>>>()
        var defFreq=emptyList<Int>()
        val frequencyOptions=mutableMapOf<String,List<String>>()
        var governors=emptyList<String>()
        // Frequency and governor data are gathered only for YukiScheduler, and only when the YAML
        // was parsed.
        if(repository.service is YukiScheduler && yamlMap!=null){
            try{
                val coreFws=yamlMap["CoreFramework"] as? Map<*,*>
                if(coreFws!=null){
                    // Each CoreFramework entry maps a framework name to a core id. Entries that
                    // have no string name or no integer id are skipped.
                    for((fw,core) in coreFws){
                        val fName=fw as? String ?:continue
                        // Core ids may be stored either as numbers or as numeric strings
                        val cId=(core as? Number)?.toInt() ?:(core as? String)?.toIntOrNull() ?:continue
                        // A core id of -1 marks a framework with no core, so it is skipped.
                        if(cId==-1 )continue
                        val freqs=loadFrequencies(cId)
                        if(freqs.isNotEmpty()){
                            // zip stops at the shorter list. For example, frequencies [300000,
                            // 1800000, 2400000] give [("min",300000), ("max",1800000)].
                            freqMap[fName]=listOf("min","max") zip freqs
                            // The editor receives the full frequency list as strings.
                            frequencyOptions[fName]=freqs.map{it.toString()}
                        }
                    }
                }
                // Takes the first id that is not -1 in the map's iteration order. For example,
                // {little: 0, big: 4} gives 0, and that core supplies the default frequencies and
                // the governors.
                val allCores=coreFws?.values?.mapNotNull{(it as? Number)?.toInt() ?:(it as? String)?.toIntOrNull()}
                val firstRealCore=allCores?.firstOrNull{it!=-1}
                if(firstRealCore!=null){
                    // Going through a Set removes duplicate frequencies before the list is stored.
                    defFreq=loadValidFrequencies(firstRealCore).toList()
                    governors=withContext(Dispatchers.IO){repository.getAvailableGovernorsForCore(firstRealCore)}
                }
            }catch(e:Exception){
                // Frequency information is optional; keep whatever was collected
            }
        }
        // The parse-failure message is used only when the service name contains "Yuki". Otherwise
        // the current message is kept, so a switch message set just before the reload survives.
        val snackBarMsg=if(yamlMap==null && repository.service.name.contains("Yuki")){
            getApplication<Application>().getString(R.string.yaml_parse_failed)
        }else{
            mutableUiState.value.snackbarMessage
        }
        // config is null and loadFailed is true when the YAML could not be read. When the rules
        // are missing, globalMode falls back to "balance" and dynamicEnabled to true.
        mutableUiState.update{
            it.copy(
                isAvailable=true,
                isLoading=false,
                currentMode=mode,
                config=yamlMap?.toImmutableMap(),
                minMaxFrequencyMap=freqMap.mapValues{(_,v)->v.toImmutableList()}.toImmutableMap(),
                defaultFrequency=defFreq.toImmutableList(),
                globalMode=rules?.globalMode?:"balance",
                isYukiScheduler=repository.service is YukiScheduler,
                dynamicEnabled=rules?.dynamicEnabled?:true,
                rulesConfig=rules,
                availableFrequencies=frequencyOptions,
                availableGovernors=governors,
                loadFailed=yamlMap==null,
                snackbarMessage=snackBarMsg
            )
        }
    }
    /**
     * Loads the rules config through ShellUtils.
     */
    private suspend fun currentRules():RulesConfig?{
        return ShellUtils.loadRulesConfig()
    }
    /**
     * Saves the rules config through ShellUtils with the application context.
     */
    private suspend fun saveRules(updatedRules: RulesConfig):Boolean{
        return ShellUtils.saveRulesConfig(updatedRules,getApplication())
    }

    /**
     * Restores the saved scheduler on startup. Any read or parse failure falls back to
     * "yuki-scheduler" with a status message instead of leaving no scheduler loaded.
     */
    private suspend fun startUp() {
        // Wait until the app has finished initializing
        AppInitState.busyFlow.first { it }

        // This preferences file and key are the same ones applySchedulerSelection writes.
        val prefs = application.getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE)
        // The ?: also covers a null value stored under the key.
        val selectedScheduler = prefs.getString("selected_scheduler", "yuki-scheduler") ?: "yuki-scheduler"

        // No factory reset is done here, so startup neither clears state nor shows a switch
        // message.
        applySchedulerSelection(selectedScheduler, forceFactoryReset = false)
    }

    /**
     * Makes name the scheduler back-end, stores it as selected_scheduler and reloads against it.
     * "yuki-scheduler" is the module itself; any other name is read from powercfg_<name>.json.
     * forceFactoryReset drops the state loaded from the previous back-end first and announces the
     * switch, as an explicit choice does.
     */
    fun applySchedulerSelection(name: String, forceFactoryReset: Boolean) {
        // Opens the same preferences file that startUp reads the saved selection from.
        val prefs = application.getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE)
        if (forceFactoryReset) {
            // Replaces the whole state with defaults plus isLoading, which drops config, rules and
            // frequency data.
            mutableUiState.update { SchedulerUiState(isLoading = true) }
        }
        // The built-in back-end is applied synchronously: the service is set and the name is
        // stored before the refresh starts.
        if (name == "yuki-scheduler") {
            repository.service = YukiScheduler(application)
            prefs.edit().putString("selected_scheduler", name).apply()
            if (forceFactoryReset) {
                uiState.update { it.copy(snackbarMessage = application.getString(R.string.switched_to_scheduler, name)) }
            }
            refreshConfig()
            return
        }
        val selectedScheduler = name
        // Any other name needs a root read and a JSON parse, so it runs in a coroutine.
        viewModelScope.launch {
            val schedulerPath = "/data/adb/modules/YukiDaemon/powercfg_$selectedScheduler.json"
            // Escape single quotes so the path stays one quoted shell argument
            val quotedPath = schedulerPath.replace("'", "'\\''")
            val configString = withContext(Dispatchers.IO) { ShellUtils.runRootCommand("cat '$quotedPath'") }

            // A failed read falls back to "yuki-scheduler". That call also stores "yuki-scheduler"
            // in the preferences, so the next startup loads it instead.
            if (configString == null) {
                uiState.update { it.copy(snackbarMessage = application.getString(R.string.error_cannot_read_config_for, selectedScheduler)) }
                // The fallback cannot recurse again, because the "yuki-scheduler" branch returns
                // before reaching the coroutine.
                applySchedulerSelection("yuki-scheduler", forceFactoryReset = false)
                return@launch
            }

            // The JSON is parsed on Dispatchers.Default, and any exception becomes null.
            val schedulerData = try { withContext(Dispatchers.Default) { Gson().fromJson(configString, PowercfgConfig::class.java) } } catch (e: Exception) { null }

            // A config is accepted only when it has a non-blank name and a non-blank version.
            // Otherwise the same fallback applies.
            if (schedulerData == null || schedulerData.name.isNullOrBlank() || schedulerData.version.isNullOrBlank()) {
                uiState.update { it.copy(snackbarMessage = application.getString(R.string.error_invalid_config_format_for, selectedScheduler)) }
                applySchedulerSelection("yuki-scheduler", forceFactoryReset = false)
                return@launch
            }

            // The service is set before refreshConfig so the refresh reads against the newly
            // selected scheduler.
            repository.service = PowercfgScheduler(schedulerData)
            // The name is stored only after the file has been read and checked.
            val editor = prefs.edit()
            editor.putString("selected_scheduler", selectedScheduler)
            editor.apply()
            // The message is set before refreshConfig, and loadInitialStateTask keeps it unless
            // the module check or the YAML parse fails.
            uiState.update { it.copy(snackbarMessage = application.getString(R.string.switched_to_scheduler, selectedScheduler)) }
            refreshConfig()
        }
    }

    /**
     * Reloads all state against the current repository.service.
     */
    private fun refreshConfig() = loadInitialState()

    /**
     * A null result from the repository means detection is unsupported on this device. The method
     * shows a message and stops.
     */
    private suspend fun autoDetectCoreFrameworkTask() {
        val detectedValues = withContext(Dispatchers.IO) { repository.autoDetectCoreFramework() } ?: run {
            uiState.update { it.copy(snackbarMessage = application.getString(R.string.auto_detect_failed_unsupported)) }
            return
        }

        // Needs a loaded config, because the detected values are merged into it.
        val configMap = (uiState.value.config ?: run {
            uiState.update { it.copy(snackbarMessage = application.getString(R.string.config_not_loaded_yet)) }
            return
        }).toMutableMap()

        // Each detected value is written under CoreFramework as integer text. updateNestedValue
        // then turns it back into a number: "4" stays an Int when the old value was an Int, and is
        // inferred as an Int when the key was absent.
        var newConfigMap = configMap.toMap()
        detectedValues.forEach { (key, value) ->
            newConfigMap = updateNestedValue(newConfigMap, listOf("CoreFramework", key), value.toInt().toString())
        }

        // The merged config stays in memory only. The prompt asks the user to save it.
        uiState.update { it.copy(config = newConfigMap.toImmutableMap()) }
        uiState.update { it.copy(snackbarMessage = application.getString(R.string.core_framework_detected_save_prompt)) }
    }

    /**
     * Runs the repository's module check on IO.
     */
    private suspend fun loadAdapterAvailable(): Boolean =
        withContext(Dispatchers.IO) {
            repository.isModuleAvailable()
        }

    /**
     * Returns the frequency list for the given core, read on IO.
     */
    private suspend fun loadFrequencies(policy: Int): List<Int> =
        withContext(Dispatchers.IO) {
            repository.getAvailableFrequenciesForCore(policy)
        }

    /**
     * Same repository call as loadFrequencies, returned as a Set so duplicates are dropped.
     */
    private suspend fun loadValidFrequencies(firstValidPolicy: Int): Set<Int> =
        withContext(Dispatchers.IO) {
            repository.getAvailableFrequenciesForCore(firstValidPolicy).toSet()
        }

    companion object {
        /**
         * Copies every map along path and sets the last key, so the input map is left unchanged.
         * An empty path returns a copy with nothing changed.
         */
        fun updateNestedValue(
            map: Map<String, Any?>,
            path: List<String>,
            newValue: String
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            if (path.isEmpty()) return mutableMap

            val key = path.first()
            val remainingPath = path.drop(1)

            if (remainingPath.isEmpty()) {
                // The existing value's type decides the conversion. Text that does not parse stays
                // a String, so "yes" over a Boolean is stored as "yes".
                val currentValue = map[key]
                // Keep the type of the existing value; otherwise infer it from the text
                val typedValue: Any = when (currentValue) {
                    is Boolean -> newValue.toBooleanStrictOrNull() ?: newValue
                    is Int -> newValue.toIntOrNull() ?: newValue
                    is Long -> newValue.toLongOrNull() ?: newValue
                    is Float -> newValue.toFloatOrNull() ?: newValue
                    is Double -> newValue.toDoubleOrNull() ?: newValue
                    else -> {
                        // Matching is case-insensitive, so "TRUE" becomes true and "False" becomes
                        // false.
                        if (newValue.equals("true", ignoreCase = true) || newValue.equals("false", ignoreCase = true)) {
                            newValue.toBoolean()
                        } else {
                            // Parsing tries Int, then Long, then Double. For example, "42" becomes
                            // Int, "5000000000" becomes Long and "1.5" becomes Double.
                            newValue.toIntOrNull()
                                ?: newValue.toLongOrNull()
                                ?: newValue.toDoubleOrNull()
                                ?: newValue
                        }
                    }
                }
                mutableMap[key] = typedValue
            } else {
                // A missing key, or one that holds a value other than a map, is replaced by a new
                // nested map.
                val nextMap = map[key] as? Map<String, Any?> ?: emptyMap()
                mutableMap[key] = updateNestedValue(nextMap, remainingPath, newValue)
            }
            return mutableMap
        }

        /**
         * Needs a non-empty path, because path.first() throws on an empty list.
         */
        fun removeNestedKey(
            map: Map<String, Any?>,
            path: List<String>
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            val key = path.first()
            val remainingPath = path.drop(1)

            if (remainingPath.isEmpty()) {
                mutableMap.remove(key)
            } else {
                // If an intermediate key is missing or not a map, a copy is returned unchanged.
                val nestedMap = map[key] as? Map<String, Any?> ?: return mutableMap
                mutableMap[key] = removeNestedKey(nestedMap, remainingPath)
            }
            return mutableMap
        }

        /**
         * path leads to the map that receives key, and missing or non-map levels are created on
         * the way. A key that already exists is kept, even one whose value is null, because the
         * check uses containsKey.
         */
        fun putNestedIfAbsent(
            map: Map<String, Any?>,
            path: List<String>,
            key: String,
            value: Any
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            if (path.isEmpty()) {
                if (!mutableMap.containsKey(key)) {
                    mutableMap[key] = value
                }
            } else {
                val first = path.first()
                val remaining = path.drop(1)
                val nestedMap = map[first] as? Map<String, Any?> ?: emptyMap()
                mutableMap[first] = putNestedIfAbsent(nestedMap, remaining, key, value)
            }
            return mutableMap
        }
    }
}
