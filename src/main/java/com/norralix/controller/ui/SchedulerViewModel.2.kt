package com.norralix.controller.ui

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norralix.controller.R
import com.norralix.controller.data.RulesConfig
import com.norralix.controller.utils.ShellUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class SchedulerUiState(
    val rulesConfig: RulesConfig? = null,
    val currentGlobalMode: String = "balance",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val snackbarMessage: String? = null,
    val showRestoreConfirm: Pair<String, Uri>? = null,
    val showRestartConfirm: Boolean = false
)

/**
 * Shell and file work runs on Dispatchers.IO; state is updated back on viewModelScope's main
 * dispatcher.
 */
class SchedulerViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(SchedulerUiState())
    val uiState: StateFlow<SchedulerUiState> = _uiState

    fun showMessage(message: String) {
        _uiState.value = _uiState.value.copy(snackbarMessage = message)
    }

    fun setDynamicEnabled(enabled: Boolean) {
        _uiState.value = _uiState.value.copy(isSaving = enabled)
    }

    fun onModeSelected(mode: String) {
        viewModelScope.launch {
            val config = withContext(Dispatchers.IO) {
                ShellUtils.loadRulesConfig()
            } ?: run {
                _uiState.update {
                    it.copy(
                        snackbarMessage = getApplication<Application>().getString(R.string.config_read_failed)
                    )
                }
                return@launch
            }

            // Selecting the current mode again skips the root write and leaves the state
            // untouched.
            if (config.globalMode == mode) {
                Log.d("SchedulerViewModel", "全局模式已经是 $mode，无需更新。")
                return@launch
            }

            // Only globalMode changes; every other field of the loaded config is written back as
            // read.
            val newConfig = config.copy(globalMode = mode)
            val success = withContext(Dispatchers.IO) {
                ShellUtils.saveRulesConfig(newConfig, getApplication())
            }
            val message = if (success) {
                getApplication<Application>().getString(R.string.global_mode_saved, mode)
            } else {
                getApplication<Application>().getString(R.string.rule_save_failed)
            }
            _uiState.update {
                it.copy(
                    currentGlobalMode = mode,
                    snackbarMessage = message
                )
            }
        }
    }

    fun performBackup(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            val success = withContext(Dispatchers.IO) {
                val context = getApplication<Application>()
                // Only these three keys map to module files; any other key gives null and the
                // backup fails without touching uri.
                val file = when(fileKey) {
                    "app_rules" -> File("/data/adb/modules/YukiDaemon/rules.yaml")
                    "boot_scripts" -> File("/data/adb/modules/YukiDaemon/boot_scripts.yaml")
                    "main_config" -> File("/data/adb/modules/YukiDaemon/config/config.yaml")
                    else -> null
                }
                if (file != null) {
                    try {
                        // The file is read through a root command rather than File APIs; a null
                        // result counts as failure.
                        val content = ShellUtils.runRootCommand("cat '${file.absolutePath}'")
                        if (content != null) {
                            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                                outputStream.write(content.toByteArray())
                            }
                            true
                        } else false
                    } catch (e: Exception) { false }
                } else false
            }
            val message = if (success) getApplication<Application>().getString(R.string.backup_successful) else getApplication<Application>().getString(R.string.backup_failed)
            _uiState.update { it.copy(isSaving = false, snackbarMessage = message) }
        }
    }

    fun performRestore(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            val success = withContext(Dispatchers.IO) {
                val context = getApplication<Application>()
                // Same key-to-file mapping as backup; an unknown key fails before the source uri
                // is opened.
                val file = when(fileKey) {
                    "app_rules" -> File("/data/adb/modules/YukiDaemon/rules.yaml")
                    "boot_scripts" -> File("/data/adb/modules/YukiDaemon/boot_scripts.yaml")
                    "main_config" -> File("/data/adb/modules/YukiDaemon/config/config.yaml")
                    else -> null
                }
                if (file != null) {
                    try {
                        val inputStream = context.contentResolver.openInputStream(uri)
                        // The whole source document is read into memory as text before writing.
                        val content = inputStream?.bufferedReader()?.use { it.readText() }
                        inputStream?.close()
                        if (content != null) {
                            ShellUtils.writeFileAsRoot(context, content, file.absolutePath)
                        } else false
                    } catch (e: Exception) { false }
                } else false
            }
            val message = if (success) getApplication<Application>().getString(R.string.restore_successful) else getApplication<Application>().getString(R.string.restore_failed)
            _uiState.update { it.copy(isSaving = false, snackbarMessage = message) }
            // Only after a successful restore: wait 500 ms, then reload the config so the screen
            // shows the restored rules.
            if (success) {
                delay(500)
                loadInitialState()
                showMessage(getApplication<Application>().getString(R.string.restore_completed_applied))
            }
        }
    }

    // 加载界面所需的配置
    fun loadInitialState() {
        viewModelScope.launch {
            val config = withContext(Dispatchers.IO) {
                ShellUtils.loadRulesConfig()
            }
            // Replaces the whole state rather than copying it, so only rulesConfig survives;
            // currentGlobalMode returns to "balance" and any snackbar, dialog or saving flag is
            // cleared.
            _uiState.value = SchedulerUiState(
                rulesConfig = config
            )
        }
    }

    fun refreshCurrentMode() {
        viewModelScope.launch {
            // 读取守护进程当前的模式，读取失败时视为 balance
            val mode = withContext(Dispatchers.IO) {
                ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/current_mode.txt'") ?: "balance"
            }
            _uiState.update { it.copy(currentGlobalMode = mode) }
        }
    }
}
