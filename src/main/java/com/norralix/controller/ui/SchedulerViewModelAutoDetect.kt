package com.norralix.controller.ui

import com.norralix.controller.R
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * Writes each detected value under CoreFramework in the in-memory config only. Nothing is saved,
 * which is why the status asks the user to save.
 */
internal suspend fun SchedulerViewModel.autoDetectCoreFramework() {
    val detectedValues = withContext(Dispatchers.IO) { repository.detectCoreFramework() } ?: run {
        uiState.update { it.copy(statusMessage = application.getString(R.string.auto_detect_failed_unsupported)) }
        return
    }

    // Without a loaded config there is nothing to merge into, so detection results are discarded.
    val configMap = (uiState.value.config ?: run {
        uiState.update { it.copy(statusMessage = application.getString(R.string.config_not_loaded_yet)) }
        return
    }).toMutableMap()

    var newConfigMap = configMap.toMap()
    // Values are converted with toInt, so a fractional value is truncated; for example, 2.9
    // becomes "2".
    detectedValues.forEach { (key, value) ->
        newConfigMap = newConfigMap.updateNestedValue(listOf("CoreFramework", key), value.toInt().toString())
    }

    uiState.update { it.copy(config = newConfigMap.toImmutableMap()) }
    uiState.update { it.copy(statusMessage = application.getString(R.string.core_framework_detected_save_prompt)) }
}
