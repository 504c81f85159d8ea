/*
 * Holds the app rules screen state in one StateFlow and starts each load, add and delete as a
 * coroutine in viewModelScope, so the work is cancelled along with the view model. The suspending
 * run functions that the actions launch do the named work. setShowSystemApps changes the filter
 * flag directly and then reloads the app list.
 */
package com.norralix.controller.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norralix.controller.utils.AppInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The mode that rules.yaml gives one installed app. */
data class AppRule(val appInfo: AppInfo, val mode: String)

data class AppRulesUiState(
    val appRules: List<AppRule> = emptyList(),
    val installedApps: List<AppInfo> = emptyList(),
    val isLoading: Boolean = false,
    val showSystemApps: Boolean = false,
    val snackbarMessage: String? = null
)

/**
 * The per-app modes of rules.yaml (app_modes) and the installed apps that can get one. Each action
 * runs its body (runLoadAppRules, runAddAppRule, ...) in viewModelScope.
 */
class AppRulesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * uiState below is this same flow object, so a write through either name changes what
     * collectors see.
     */
    internal val _uiState = MutableStateFlow(AppRulesUiState())
    val uiState: MutableStateFlow<AppRulesUiState> = _uiState

    fun log(message: String) {
        Log.d("AppRulesViewModel", message)
    }

    fun loadAppRules() {
        viewModelScope.launch { runLoadAppRules() }
    }

    fun loadInstalledApps() {
        viewModelScope.launch { runLoadInstalledApps() }
    }

    fun addRule(packageName: String, mode: String) {
        viewModelScope.launch { runAddAppRule(packageName, mode) }
    }

    fun deleteRule(packageName: String) {
        viewModelScope.launch { runDeleteAppRule(packageName) }
    }

    /**
     * The flag is written before the reload is launched.
     */
    fun setShowSystemApps(show: Boolean) {
        _uiState.update { it.copy(showSystemApps = show) }
        loadInstalledApps()
    }
}
