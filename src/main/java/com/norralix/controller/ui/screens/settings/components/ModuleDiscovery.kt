/*
 * Checks in the background for two known module locations, builds a map from module name to path,
 * then writes it to Compose state and turns off the loading flag.
 */
package com.norralix.controller.ui.screens.settings.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.gson.JsonParser
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun launchModuleDiscovery(coroutineScope: CoroutineScope, discoveredModules: MutableState<Map<String, String>>, isLoadingModules: MutableState<Boolean>) {
    coroutineScope.launch(Dispatchers.IO) {
        val newModules = mutableMapOf<String, String>()
        
        val yukiDaemonPath = "/data/adb/modules/YukiDaemon"
        if (ShellUtils.pathExists(yukiDaemonPath, isDirectory = true)) {
            // The key is fixed here, while the powercfg entry takes its key from the file's JSON.
            newModules["yuki-scheduler"] = yukiDaemonPath
        }
        else { Log.w("SchedulerSettings", "未检测到 YukiDaemon 模块目录。") }

        val powercfgPath = "/data/powercfg.json"
        if (ShellUtils.pathExists(powercfgPath, isDirectory = false)) {
            val catCommandResult = ShellUtils.runRootCommand("cat '$powercfgPath'")
            try {
                // Output that is not a JSON object, or that fails to parse, throws and is ignored,
                // so powercfg is left out.
                val json = JsonParser.parseString(catCommandResult).asJsonObject
                val name = json.get("name")?.asString
                // A JSON name of "yuki-scheduler" would replace the entry above.
                if (name != null) { newModules[name] = powercfgPath }
            } catch (e: Exception) { /*ignore*/ }
        }

        // The map is replaced whole, so modules from an earlier scan are dropped.
        discoveredModules.value = newModules
        isLoadingModules.value = false
    }
}
