/*
 * Jumps the pager, without animation, to the tab index carried by a MainWithTab screen.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.pager.PagerState

class ScreenScrollSync(
    private val pagerState: PagerState,
    private val currentScreen: androidx.compose.runtime.MutableState<Screen>
) {
    suspend operator fun invoke() {
        // Other screens leave the pager untouched.
        if (currentScreen.value is MainWithTab) {
            pagerState.scrollToPage((currentScreen.value as MainWithTab).tabIndex)
        }
    }
}
