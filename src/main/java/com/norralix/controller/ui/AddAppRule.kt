/*
 * Adds or replaces one package's mode in the rules config. It reads the config on the IO
 * dispatcher, saves a copy with the changed map, then reloads the rule list on success, or posts a
 * snackbar message if the read or the save fails.
 */
package com.norralix.controller.ui

import android.app.Application
import com.norralix.controller.R
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppRulesViewModel.runAddAppRule(packageName: String, mode: String) {
        val currentConfig = withContext(Dispatchers.IO) { ShellUtils.loadRulesConfig() }
        if (currentConfig != null) {
            val updatedAppModes = currentConfig.appModes.toMutableMap()
            // If the package already has a rule, assigning here replaces its mode instead of
            // adding a second entry.
            updatedAppModes[packageName] = mode
            
            // toMutableMap made a new map, so the loaded config's own appModes stays unchanged.
            val updatedConfig = currentConfig.copy(appModes = HashMap(updatedAppModes))
            val success = withContext(Dispatchers.IO) { ShellUtils.saveRulesConfig(updatedConfig, getApplication()) }
            if (success) {
                loadAppRules()
            } else {
                _uiState.update { 
                    it.copy(snackbarMessage = getApplication<Application>().getString(R.string.rule_save_failed)) 
                }
            }
        } else {
            _uiState.update { 
                it.copy(snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)) 
            }
        }
    }
