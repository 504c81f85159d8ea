package com.norralix.controller.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UiStateResetter(
    private val schedulerViewModel: SchedulerViewModel,
    private val appRulesViewModel: AppRulesViewModel,
    private val schedulerUiState: androidx.compose.runtime.State<com.norralix.controller.ui.SchedulerUiState>,
    private val appRulesUiState: androidx.compose.runtime.State<com.norralix.controller.ui.AppRulesUiState>
) {
    suspend operator fun invoke() {
        // Waits only if either screen shows a message; otherwise returns immediately.
        if (schedulerUiState.value.snackbarMessage != null || appRulesUiState.value.snackbarMessage != null) {
            // Messages stay visible for three seconds before both are cleared together, even if only
            // one was set.
            delay(3000)
            schedulerViewModel.uiState.update { it.copy(snackbarMessage = null) }
            appRulesViewModel.uiState.update { it.copy(snackbarMessage = null) }
        }
    }
}
