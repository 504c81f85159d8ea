/*
 * Builds composable lambdas that settings dialogs use as their bodies.
 * schedulerCoreSelectionContent draws one row per scheduler core name and checks the row matching
 * the shared selection state. A click stores the name, passes it to the view model and hides the
 * dialog through the shared showDialog state. miuixRenderConfigItemContent hands one config entry
 * to MiuixGovsetsConfigGroup; for example, title "b" under path ["a"] is rendered at ["a", "b"].
 * Both functions return lambdas instead of drawing directly, so the caller decides where they are
 * composed.
 */
package com.norralix.controller.ui.screens.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.configeditor.lambdas.MiuixGovsetsConfigGroup
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

// Dialog body listing the available scheduler cores; the daemon warning is shown
// when the yuki-scheduler module is missing and no check is running.
fun schedulerCoreSelectionContent(
    items: List<String>,
    viewModel: SchedulerViewModel,
    selection: MutableState<String>,
    showDialog: MutableState<Boolean>,
    daemonStates: State<Map<String, Any>>,
    isChecking: State<Boolean>
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without this, a repeated name would produce two rows, and both would be checked when
            // that core is selected. Each name keeps the position of its first occurrence.
            val distinctItems = items.distinct()
            distinctItems.forEach { item ->
                val isSelected = selection.value == item
                // Keyed on item and viewModel only, so the same click lambda is reused across
                // recompositions while the row's core is unchanged.
                val onItemClick = remember(item, viewModel) {
                    {
                        // The order is deliberate. The selection updates first so the check moves,
                        // then the view model applies the core, then the dialog closes.
                        selection.value = item
                        viewModel.applySchedulerSelection(item, true)
                        showDialog.value = false
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isSelected) {
                        Icon(Icons.Default.Check, contentDescription = "Selected", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                    } else {
                        Spacer(modifier = Modifier.size(24.dp))
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = item)
                    // Both states are read during composition, so the hint appears or disappears
                    // as they change.
                    if (item == "yuki-scheduler" && !daemonStates.value.containsKey(
                            "yuki-scheduler"
                        ) && !isChecking.value
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(R.string.fail_found_yuki_daemon_module),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
        // Closing only hides the dialog and leaves the selection as it was.
        TextButton(
            text = stringResource(R.string.close),
            onClick = remember { { showDialog.value = false } },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

// Renders the nested config entry under its parent path extended by the entry key.
fun miuixRenderConfigItemContent(
    title: String,
    currentPath: List<String>,
    data: Map<String, Any?>,
    onValueChange: (List<String>, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit
): @Composable () -> Unit = {
    MiuixGovsetsConfigGroup(
        data,
        currentPath + title,
        onValueChange,
        onAddKeyValue,
        onRemoveKey
    )
}
