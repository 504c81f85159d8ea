package com.norralix.controller.ui

import androidx.compose.runtime.MutableState

// Enables the adj_qcom_bus script, then marks it as applying and closes the dialog.
class EnableQcomBusAction(private val viewModel: SchedulerViewModel, private val applying: MutableState<Boolean>, private val showDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * Sets applying to true before hiding the dialog, both in one call.
     */
    override fun invoke() {
        viewModel.setScriptEnabled("adj_qcom_bus", true)
        applying.value = true
        showDialog.value = false
    }
}
