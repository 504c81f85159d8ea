package com.norralix.controller.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norralix.controller.R
import com.norralix.controller.utils.ShellUtils
import config.ConfigEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Each action runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Shell
 * reads and writes run on Dispatchers.IO, and results are published to uiState only after they
 * return.
 */
class SchedulerViewModel(
    application: Application,
    private val uiState: MutableStateFlow<SchedulerUiState>
) : AndroidViewModel(application) {

    internal fun refreshCurrentMode(currentKnownMode: String) {
        viewModelScope.launch {
            val mode = withContext(Dispatchers.IO) { ShellUtils.readCurrentMode() }
            // When the mode read matches what the caller already shows, uiState is left untouched
            // and no new state is emitted.
            if (currentKnownMode == mode) return@launch

            uiState.update {
                it.copy(
                    currentModeKey = mode
                )
            }
        }
    }

    internal fun saveConfigChanges(currentData: ConfigEntries) {
        viewModelScope.launch {
            val success = withContext(Dispatchers.IO) {
                ShellUtils.writeConfig(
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

            // isSaving is cleared whether the write succeeded or failed, so the saving flag never
            // outlives the write call.
            uiState.update { state ->
                state.copy(
                    isSaving = false,
                    snackbarMessage = msg
                )
            }
        }
    }

    internal fun setDynamicEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            val currentRules = withContext(Dispatchers.IO) { ShellUtils.readRulesConfig() }
                ?: run {
                    // A null read stops here with a message and nothing is written, so a failed
                    // read can never overwrite the rules file.
                    uiState.update {
                        it.copy(
                            snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)
                        )
                    }
                    return@launch
                }

            // If the stored flag already equals the request, the action ends without a write and
            // without a snackbar.
            if (currentRules.dynamicEnabled == isEnabled) return@launch

            val updatedRules = currentRules.copy(dynamicEnabled = isEnabled)
            val success = withContext(Dispatchers.IO) {
                ShellUtils.writeRulesConfig(updatedRules, getApplication())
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
                    isDynamicEnabled = isEnabled
                )
            }
        }
    }

    internal fun setScriptEnabled(scriptName: String, isEnabled: Boolean) {
        viewModelScope.launch {
            val currentConfig = withContext(Dispatchers.IO) { ShellUtils.readBootScriptsConfig() }

            // The map is copied before editing, so currentConfig keeps its original scripts. An
            // unknown scriptName is added as a new entry and an existing one is replaced.
            val newScripts = currentConfig.scripts.toMutableMap()
            newScripts[scriptName] = isEnabled
            val updatedConfig = currentConfig.copy(scripts = HashMap(newScripts))

            // Only the scripts key is written to boot_scripts.yaml.
            val success = withContext(Dispatchers.IO) {
                ShellUtils.writeConfig(
                    mapOf("scripts" to updatedConfig.scripts),
                    "/data/adb/modules/YukiDaemon/boot_scripts.yaml",
                    getApplication()
                )
            }
            val context = getApplication<Application>()
            val snackbarMessage =
                if (success) context.getString(R.string.settings_saved) else context.getString(R.string.save_failed)
            uiState.update { state ->
                state.copy(
                    snackbarMessage = snackbarMessage
                )
            }
        }
    }

}
