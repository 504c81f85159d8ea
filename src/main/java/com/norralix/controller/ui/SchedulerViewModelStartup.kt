package com.norralix.controller.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norralix.controller.AppInitState
import com.norralix.controller.R
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import powercfg.PowercfgConfig
import powercfg.Schema

/**
 * Restores the saved scheduler on startup. Any read or parse failure falls back to
 * "yuki-scheduler" with a status message instead of leaving no schema loaded.
 */
internal suspend fun SchedulerViewModel.startUp() {
    // Wait until the app has finished initializing
    AppInitState.initialized.first { it }

    val prefs = application.getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE)
    val selectedScheduler = prefs.getString("selected_scheduler", "yuki-scheduler") ?: "yuki-scheduler"

    if (selectedScheduler == "yuki-scheduler") {
        applySchedulerSelection(selectedScheduler, forceFactoryReset = false)
    } else {
        viewModelScope.launch {
            // The saved name goes straight into the file path, so each scheduler must exist as
            // powercfg_<name>.json in the module directory.
            val schedulerPath = "/data/adb/modules/YukiDaemon/powercfg_$selectedScheduler.json"
            // Escape single quotes so the path stays one quoted shell argument
            val quotedPath = schedulerPath.replace("'", "'\\''")
            val configString = withContext(Dispatchers.IO) { ShellUtils.exec("cat '$quotedPath'") }

            if (configString == null) {
                uiState.update { it.copy(statusMessage = application.getString(R.string.error_cannot_read_config_for, selectedScheduler)) }
                applySchedulerSelection("yuki-scheduler", forceFactoryReset = false)
                return@launch
            }

            // Malformed JSON throws, and an empty input yields null. Both are treated as an
            // invalid config below.
            val schedulerData = try { withContext(Dispatchers.Default) { Gson().fromJson(configString, PowercfgConfig::class.java) } } catch (e: Exception) { null }

            // A parsed object can still lack name or version, so blank values are rejected the
            // same way as a failed parse.
            if (schedulerData == null || schedulerData.name.isBlank() || schedulerData.version.isBlank()) {
                uiState.update { it.copy(statusMessage = application.getString(R.string.error_invalid_config_format_for, selectedScheduler)) }
                applySchedulerSelection("yuki-scheduler", forceFactoryReset = false)
                return@launch
            }

            // The schema is set before refreshConfig so the refresh reads against the newly
            // selected scheduler.
            repository.schema = Schema(schedulerData)
            val editor = prefs.edit()
            editor.putString("selected_scheduler", selectedScheduler)
            editor.apply()
            uiState.update { it.copy(statusMessage = application.getString(R.string.switched_to_scheduler, selectedScheduler)) }
            refreshConfig()
        }
    }
}
