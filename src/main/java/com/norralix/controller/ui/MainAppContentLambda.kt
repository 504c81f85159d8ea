/*
 * Fills the screen with a themed surface and gives the scheduler app its current settings plus one
 * setter for each setting. Each setter first writes the caller's MutableState, so readers
 * recompose at once, then saves the value to preferences with apply, which writes asynchronously.
 * The GPU and bus setters also copy the same key into a separate miuix_prefs file, so both stores
 * keep the same flag. Setters are remembered with preferences as a key, plus context where they
 * use it, so they are rebuilt only when those objects change.
 */
package com.norralix.controller.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.Surface

/**
 * The caller owns every state object; this class reads their current values for SchedulerApp and
 * changes them only through the setters below.
 */
class MainAppContentLambda(
    val viewModel: SchedulerViewModel,
    val appState: MainAppState,
    val preferences: SharedPreferences,
    val context: Context,
    val selectedMode: MutableState<String>,
    val dynamicEnabled: MutableState<Boolean>,
    val popupMaskX: MutableFloatState,
    val popupMaskY: MutableFloatState,
    val qcomGpuEnabled: MutableState<Boolean>,
    val qcomBusEnabled: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            SchedulerApp(
                viewModel,
                appState,
                remember(preferences, context) {
                    { enabled: Boolean ->
                        qcomGpuEnabled.value = enabled
                        preferences.edit().putBoolean("adj_qcom_gpu", enabled).apply()
                        // Example: turning the GPU policy on sets qcomGpuEnabled to true, then
                        // stores adj_qcom_gpu = true both in preferences and in miuix_prefs.
                        context.getSharedPreferences(
                            "miuix_prefs",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean(
                            "adj_qcom_gpu",
                            enabled
                        ).apply()
                    }
                },
                remember(preferences, context) {
                    { enabled: Boolean ->
                        qcomBusEnabled.value = enabled
                        preferences.edit().putBoolean("adj_qcom_bus", enabled).apply()
                        context.getSharedPreferences(
                            "miuix_prefs",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean(
                            "adj_qcom_bus",
                            enabled
                        ).apply()
                    }
                },
                selectedMode.value,
                remember(preferences) {
                    { mode: String ->
                        selectedMode.value = mode
                        // The mode, dynamic and mask setters write only to preferences, which is
                        // why their remember calls are keyed on preferences alone.
                        preferences.edit().putString("adj_selected_mode", mode).apply()
                    }
                },
                dynamicEnabled.value,
                remember(preferences) {
                    { enabled: Boolean ->
                        dynamicEnabled.value = enabled
                        preferences.edit().putBoolean("adj_dynamic_enabled", enabled).apply()
                    }
                },
                popupMaskX.floatValue,
                popupMaskY.floatValue,
                remember(preferences) {
                    { x: Float ->
                        popupMaskX.floatValue = x
                        // The mask position is stored as two separate floats under x and y keys,
                        // and each setter updates only its own axis.
                        preferences.edit().putFloat("adj_popup_mask_x", x).apply()
                    }
                },
                remember(preferences) {
                    { y: Float ->
                        popupMaskY.floatValue = y
                        preferences.edit().putFloat("adj_popup_mask_y", y).apply()
                    }
                }
            )
        }
    }
}
