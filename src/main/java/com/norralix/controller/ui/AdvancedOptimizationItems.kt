package com.norralix.controller.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The danger warning's buttons: Cancel closes it and leaves adj_qcom_bus off, the other turns it
 * on in boot_scripts.yaml and in qcomBusEnabled.
 */
@Composable
fun DangerWarningDialogContent(viewModel: SchedulerViewModel, showWarning: MutableState<Boolean>, qcomBusEnabled: MutableState<Boolean>) {
    // Both buttons are built by CancelApplyButtonRow from the same three states.
    CancelApplyButtonRow(viewModel, showWarning, qcomBusEnabled)
}

/** The advanced optimization list: its description, then the card of boot-script switches. */
fun LazyListScope.advancedOptimizationItems(viewModel: SchedulerViewModel, showWarning: MutableState<Boolean>, qcomBusEnabled: MutableState<Boolean>) {
    // The description comes first, called with the item's scope, the current composer and no
    // changed flags.
    item { ComposableLambdas.systemOptimizationDescription(this, currentComposer, 0) }
    // A new lambda object is made each time this item is composed.
    item { AdvancedOptimizationScreenLambda(viewModel, showWarning, qcomBusEnabled).Content() }
}
