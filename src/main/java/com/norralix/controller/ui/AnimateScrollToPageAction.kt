/*
 * Target page is fixed at construction; invoke suspends until the animated scroll finishes or is
 * cancelled.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Обёртка над PagerState.animateScrollToPage.
 */
class AnimateScrollToPageAction(
    private val pagerState: PagerState,
    private val newIndex: Int
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(newIndex)
    }
}
