/*
 * Starts the main activity on a phone with root and on one without. With root the four tabs show
 * and tapping one moves the pager to its page; without root a root-required screen shows until
 * Retry succeeds.
 */
package com.norralix.controller.ui

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norralix.controller.Device
import com.norralix.controller.startApp
import com.norralix.controller.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun withRootTheFourTabsShowAndATapMovesThePager() {
        startApp()
        compose.waitFor("Home", description = true)
        listOf("Home", "Functions", "About", "Settings").forEach { compose.onNodeWithContentDescription(it).assertExists() }
        compose.onNodeWithContentDescription("About").performClick()
        // A text from the About page shows that the pager reached it; only then is the tab
        // expected to be selected.
        compose.waitFor("Developer info")
        compose.onNodeWithContentDescription("About").assertIsSelected()
    }

    @Test
    fun withoutRootTheNoRootScreenShowsAndRetryOpensTheApp() {
        device.denyRoot()
        startApp()
        compose.waitFor("Root permission required")
        // Root is granted before Retry is tapped; grantRoot also closes the cached shell, so the
        // next root check starts a new one.
        device.grantRoot()
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor("Home", description = true)
    }
}
