/*
 * Removes one package's rule by the same read, copy and save path used when adding. The list is
 * reloaded after a successful save, and also when there was nothing to remove. A snackbar message
 * reports a failed read or save.
 */
package com.norralix.controller.ui

import android.app.Application
import com.norralix.controller.R
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppRulesViewModel.runDeleteAppRule(packageName: String) {
        val currentConfig = withContext(Dispatchers.IO) { ShellUtils.loadRulesConfig() }
        if (currentConfig != null) {
            // A package with no rule triggers no save, but the list is still reloaded so the
            // screen matches the stored config.
            if (!currentConfig.appModes.containsKey(packageName)) {
                loadAppRules()
                return
            }
            val updatedAppModes = currentConfig.appModes.toMutableMap()
            // Only the copy loses the entry; the config stays unchanged until the save succeeds.
            updatedAppModes.remove(packageName)
            
            val updatedConfig = currentConfig.copy(appModes = HashMap(updatedAppModes))
            val success = withContext(Dispatchers.IO) { ShellUtils.saveRulesConfig(updatedConfig, getApplication()) }
            if (success) {
                loadAppRules()
            } else {
                _uiState.update { 
                    it.copy(snackbarMessage = getApplication<Application>().getString(R.string.delete_rule_failed)) 
                }
            }
        } else {
            _uiState.update { 
                it.copy(snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)) 
            }
        }
    }
