/*
 * Non-suspending entry that launches an instant, unanimated jump to a fixed tab in the given
 * scope.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTabAction(
    private val pagerState: PagerState,
    private val fromTab: Int
) {
    fun invoke(coroutineScope: CoroutineScope) {
        // Returns before the scroll runs.
        coroutineScope.launch {
            pagerState.scrollToPage(fromTab)
        }
    }
}
