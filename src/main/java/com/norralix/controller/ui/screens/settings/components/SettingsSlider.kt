/*
 * A titled slider row whose shown value and thumb follow the drag through local state. It reports
 * each step to onValueChange and the final value to onValueChangeFinished.
 */
package com.norralix.controller.ui.screens.settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text

/** A slider row: the title, the value as valueLabel gives it, and the slider from 0 to maxValue. */
@Composable
fun SettingsSlider(
    title: String,
    value: Float,
    maxValue: Float,
    valueLabel: (Float) -> String,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit
) {
    // Keyed on value, so a new value from the caller replaces the local one. A drag moves only the
    // local state until then.
    val current = remember(value) { mutableFloatStateOf(value) }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row {
            Text(title, modifier = Modifier.weight(1f))
            Text(valueLabel(current.floatValue), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Release reports current.floatValue, the last dragged value, not the value that was
        // passed in.
        Slider(
            value = current.floatValue,
            onValueChange = {
                current.floatValue = it
                onValueChange(it)
            },
            valueRange = 0f..maxValue,
            onValueChangeFinished = { onValueChangeFinished(current.floatValue) }
        )
    }
}
