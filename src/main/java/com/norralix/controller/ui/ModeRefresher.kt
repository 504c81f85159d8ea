/*
 * Feeds the view model's current UI mode back into refreshCurrentMode.
 */
package com.norralix.controller.ui

class ModeRefresher(private val viewModel: SchedulerViewModel) {
    fun refresh() {
        val mode = viewModel.uiState.value.currentMode
        viewModel.refreshCurrentMode(mode)
    }
}
