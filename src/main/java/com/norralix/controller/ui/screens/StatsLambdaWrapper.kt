/*
 * Runs one of three behaviours through invoke, chosen by kind. It forwards calibration values to
 * the view model, draws the cancel and confirm buttons of the clear-history dialog, or draws a
 * styled label. The target must be a view model for the first two kinds and a String for the last,
 * and any other type throws ClassCastException.
 */
package com.norralix.controller.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

// kind 0: calibration callback, kind 1: clear-history dialog buttons, otherwise: label chip text
class StatsLambdaWrapper(
    val target: Any,
    val kind: Int
) {
    @Composable
    operator fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            // arg1 must be a non-null Float and arg2 a non-null Boolean, or the casts throw.
            0 -> (target as PowerStatsViewModel).saveCalibrationSettings(arg1 as Float, arg2 as Boolean)
            1 -> {
                val owner = target as PowerStatsViewModel
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons have weight 1f, so they split evenly the width left after the
                    // 20dp spacer: in a 300dp row each one gets 140dp.
                    TextButton(
                        text = stringResource(R.string.cancel),
                        onClick = remember(owner) { StatsActionLambda(owner, 10) },
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(20.dp))
                    // The confirm button uses the error color and a different action kind on the
                    // same view model, and each callback is remembered per owner.
                    TextButton(
                        text = stringResource(R.string.power_stats_confirm_delete),
                        onClick = remember(owner) { StatsActionLambda(owner, 2) },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.textButtonColors(color = MaterialTheme.colorScheme.error)
                    )
                }
            }
            else -> {
                val label = target as String
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}
