/*
 * Starts the endless mode poller in a caller-supplied scope, so the poller runs until that scope
 * is cancelled.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrentModePollerLauncher(
    private val pagerState: PagerState,
    private val schedulerUiState: androidx.compose.runtime.State<com.norralix.controller.ui.SchedulerUiState>,
    private val schedulerViewModel: SchedulerViewModel
) {
    fun launch(scope: CoroutineScope) {
        // Shell reads run on IO; the poller switches to Main only for the refresh.
        scope.launch(Dispatchers.IO) {
            CurrentModePoller(
                pagerState,
                schedulerUiState,
                schedulerViewModel
            ).poll()
        }
    }
}
