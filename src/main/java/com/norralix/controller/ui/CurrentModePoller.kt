/*
 * Loops forever, reading a mode file only while pager page 0 is current, and asks the scheduler
 * view model to refresh when the file differs from the shown mode; only coroutine cancellation
 * ends it.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.pager.PagerState
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CurrentModePoller(
    private val pagerState: PagerState,
    private val schedulerUiState: androidx.compose.runtime.State<com.norralix.controller.ui.SchedulerUiState>,
    private val schedulerViewModel: SchedulerViewModel
) {
    suspend fun poll() {
        while (true) {
            if (pagerState.currentPage == 0) {
                checkMode()
            }
            // Waits 2500 ms on every pass, even when page 0 is hidden.
            delay(2500)
        }
    }

    private suspend fun checkMode() {
        try {
            val newMode = ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/current_mode.txt'")
            if (newMode != null && newMode != schedulerUiState.value.currentMode) {
                // The refresh runs on the main dispatcher, not the poller's.
                withContext(Dispatchers.Main) {
                    ModeRefresher(schedulerViewModel).refresh()
                }
            }
        } catch (e: Exception) {
            // ignored; checked again on the next poll
        }
    }
}
