package com.norralix.controller.ui

import androidx.compose.runtime.MutableState

// Enables the adj_qcom_bus script, then turns its switch on and closes the dialog.
class EnableQcomBusAction(private val viewModel: SchedulerViewModel, private val qcomBusEnabled: MutableState<Boolean>, private val showDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * Sets qcomBusEnabled to true before hiding the dialog, both in one call.
     */
    override fun invoke() {
        viewModel.setScriptEnabled("adj_qcom_bus", true)
        qcomBusEnabled.value = true
        showDialog.value = false
    }
}
