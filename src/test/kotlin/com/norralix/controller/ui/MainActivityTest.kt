package com.norralix.controller.ui

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norralix.controller.Device
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String, description: Boolean = false) = compose.waitUntil(10_000) {
        val nodes = if (description) compose.onAllNodesWithContentDescription(text) else compose.onAllNodesWithText(text)
        nodes.fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun withRootTheFourTabsShowAndATapMovesThePager() {
        waitFor("Home", description = true)
        listOf("Home", "Functions", "About", "Settings").forEach { compose.onNodeWithContentDescription(it).assertExists() }
        compose.onNodeWithContentDescription("About").performClick()
        waitFor("Developer info")
        compose.onNodeWithContentDescription("About").assertIsSelected()
    }

    @Test
    fun withoutRootTheNoRootScreenShowsAndRetryOpensTheApp() {
        device.denyRoot()
        compose.activityRule.scenario.recreate()
        waitFor("Root permission required")
        device.grantRoot()
        compose.onNodeWithText("Retry").performClick()
        waitFor("Home", description = true)
    }
}
