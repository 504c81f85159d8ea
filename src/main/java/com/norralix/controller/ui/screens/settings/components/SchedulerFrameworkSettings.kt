/*
 * Builds the scheduler settings section in Compose: a switch for scheduler enhancement, and a row
 * that opens a dialog for picking the scheduler core. Both composables open the same private
 * preferences file, which holds "scheduler_enhancement_enabled" and "selected_scheduler", and pass
 * each change to SchedulerViewModel.applySchedulerSelection. SchedulerFrameworkSettingsContent
 * hosts the core selection and passes its switch state down as the enabled flag, so a core can be
 * picked only while enhancement is on and module scanning has finished.
 */
package com.norralix.controller.ui.screens.settings.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit

import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixDivider
import com.norralix.controller.ui.components.MiuixSettingsItem

import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.extra.SuperDialog

/**
 * Shows the current scheduler core and, when clicked, a dialog listing the built-in
 * "yuki-scheduler" plus every discovered module package.
 */
@Composable
fun SchedulerCoreSelection(
    viewModel: SchedulerViewModel,
    enabled: Boolean
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()

    // Keyed by package name; only the keys are used, as the dialog entries.
    val modulePackages = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val isLoadingModules = remember { mutableStateOf(true) }

    // Scans for installed scheduler modules once and clears the loading flag when done
    LaunchedEffect(Unit) {
        launchModuleDiscovery(scope, modulePackages, isLoadingModules)
    }

    // Read from preferences once per composition lifetime; the elvis guards a null from getString,
    // so the value is never null.
    var selectedScheduler by remember {
        mutableStateOf(prefs.getString("selected_scheduler", "yuki-scheduler") ?: "yuki-scheduler")
    }
    val (showDialog, setShowDialog) = remember { mutableStateOf(false) }

    MiuixSettingsItem(
        title = stringResource(R.string.scheduler_core),
        summary = if (isLoadingModules.value) {
            val msg = stringResource(R.string.scanning_for_modules)
            msg
        } else {
            selectedScheduler
        },
        onClick = if (enabled && !isLoadingModules.value) {
            { setShowDialog(true) }
        } else {
            null
        }
    )

    if (showDialog) {
        // A module key equal to "yuki-scheduler" is dropped by distinct. sortedBy on a Boolean
        // puts false first and keeps the order of equal keys, so keys [b, yuki-scheduler, a] give
        // [yuki-scheduler, b, a].
        val schedulerOptions = (listOf("yuki-scheduler") + modulePackages.value.keys.toList())
            .distinct()
            .sortedBy { it != "yuki-scheduler" }

        // Visibility is driven by the surrounding if, so the state handed to the dialog is always
        // true while it is composed.
        SuperDialog(
            show = remember { mutableStateOf(true) },
            title = stringResource(R.string.scheduler_core),
            onDismissRequest = { setShowDialog(false) }
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                items(schedulerOptions.size) { index ->
                    val packageName = schedulerOptions[index]
                    val isSelected = packageName == selectedScheduler
                    val inactiveSubtitle = stringResource(R.string.inactive)
                    val selectedSubtitle = stringResource(R.string.selected)
                    // Picking an entry updates this composable's state, then the view model switches
                    // to it and stores it as "selected_scheduler".
                    MiuixSettingsItem(
                        title = packageName,
                        summary = if (isSelected) selectedSubtitle else inactiveSubtitle,
                        onClick = {
                            selectedScheduler = packageName
                            setShowDialog(false)
                            viewModel.applySchedulerSelection(packageName, true)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the enhancement switch, a divider and the core selection in one column.
 */
@Composable
fun SchedulerFrameworkSettingsContent(
    viewModel: SchedulerViewModel
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Defaults to enabled when the preference has never been written.
        val (isSchedulerEnabled, setSchedulerEnabled) = remember {
            mutableStateOf(prefs.getBoolean("scheduler_enhancement_enabled", true))
        }

        // State, stored preference and view model are updated in this order so the refreshed data
        // sees the new value; the stored scheduler is applied again.
        val onSchedulerEnhancementToggle: (Boolean) -> Unit = { enabled ->
            setSchedulerEnabled(enabled)
            prefs.edit { putBoolean("scheduler_enhancement_enabled", enabled) }
            viewModel.applySchedulerSelection(prefs.getString("selected_scheduler", "yuki-scheduler") ?: "yuki-scheduler", false)
        }

        MiuixSettingsItem(
            title = stringResource(R.string.enable_scheduler_enhancement),
            summary = if (isSchedulerEnabled) {
                stringResource(R.string.status_enabled)
            } else {
                stringResource(R.string.status_disabled)
            },
            endActions = {
                Switch(
                    checked = isSchedulerEnabled,
                    onCheckedChange = onSchedulerEnhancementToggle
                )
            }
        )

        MiuixDivider()

        // The switch state flows in here, so turning enhancement off immediately disables the core
        // row.
        SchedulerCoreSelection(
            viewModel = viewModel,
            enabled = isSchedulerEnabled
        )
    }
}
