/*
 * Loads the installed app list into the UI state, showing a loading flag while the fetch runs.
 */
package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppRulesViewModel.runLoadInstalledApps() {
        _uiState.update { it.copy(isLoading = true) }
        // showSystemApps is read when the fetch starts, so a change during it takes effect on the
        // next load.
        val apps = withContext(Dispatchers.IO) { ShellUtils.getAppList(getApplication(), _uiState.value.showSystemApps) }
        _uiState.update { it.copy(installedApps = apps.toImmutableList(), isLoading = false) }
        log("找到: ${apps.size} 个应用")
    }
