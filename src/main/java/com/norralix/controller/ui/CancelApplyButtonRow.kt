/*
 * Lays out a full-width row with a cancel text button on the left and an error-coloured button on
 * the right, 20 dp apart. The right button runs EnableQcomBusAction, which enables the
 * adj_qcom_bus script, sets qcomBusEnabled to true and hides the dialog through the showDialog
 * state that the caller owns.
 */
package com.norralix.controller.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixButton
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton

@Composable
fun CancelApplyButtonRow(viewModel: SchedulerViewModel, showDialog: MutableState<Boolean>, qcomBusEnabled: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        // Remembered with no key, so the StateResetAction built on first composition keeps the
        // first showDialog object for as long as this row stays composed.
        val onCancel = remember { StateResetAction(showDialog, 5) }
        // Both buttons take weight 1, so they split evenly the width left after the spacer.
        TextButton(text = stringResource(R.string.cancel), onClick = { onCancel() }, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(20.dp))
        // This is keyed on viewModel only, so later qcomBusEnabled or showDialog objects are
        // ignored until viewModel changes.
        MiuixButton(remember(viewModel) { EnableQcomBusAction(viewModel, qcomBusEnabled, showDialog) }, Modifier.weight(1f), true, true, ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error), { ComposableLambdas.understandRiskButtonContent(this, currentComposer, 0) })
    }
}
