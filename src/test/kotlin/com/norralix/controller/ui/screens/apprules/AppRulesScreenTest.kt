package com.norralix.controller.ui.screens.apprules

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norralix.controller.Device
import com.norralix.controller.installApp
import com.norralix.controller.startApp
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRulesScreenTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val rules get() = device.file("/data/adb/modules/YukiDaemon/rules.yaml")

    @Before
    fun apps() {
        installApp("com.example.game", "Game")
        installApp("com.example.notes", "Notes")
        rules.writeText("global_mode: balance\napp_modes:\n  com.example.game: fast\n")
    }

    @Test
    fun aRuleIsListedDeletedAndAddedFromThePicker() {
        startApp()
        compose.waitFor("Manage app rules")
        compose.onNodeWithText("Manage app rules").performClick()
        compose.waitFor("Game")
        compose.onNodeWithText("fast").assertExists()

        compose.onNodeWithContentDescription("Delete rule").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntilTrue { !rules.readText().contains("com.example.game") }
        compose.waitFor("No rules yet")

        compose.onNodeWithContentDescription("Add rule").performClick()
        compose.waitFor("Notes")
        compose.onNodeWithText("Notes").performClick()
        compose.onNodeWithText("performance").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitUntilTrue { rules.readText().let { it.contains("com.example.notes") && it.contains("performance") } }
        compose.waitUntilTrue { compose.onAllNodes(androidx.compose.ui.test.hasText("Notes")).fetchSemanticsNodes().isEmpty() }
    }
}
