/*
 * Checks the app rules screen against a rules.yaml in the module folder: one listed rule is
 * deleted and another is added through the app picker. It also checks that the letter bar still
 * scrolls to the right place after the list shrinks. Apps come from the package manager, so each
 * rule shows the label installApp gave its package.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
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
        // Before each test only the game has a rule, in mode fast, so the list starts with one
        // entry.
        rules.writeText("global_mode: balance\napp_modes:\n  com.example.game: fast\n")
    }

    @Test
    fun aRuleIsListedDeletedAndAddedFromThePicker() {
        startApp()
        compose.waitFor("Manage app rules")
        compose.onNodeWithText("Manage app rules").performClick()
        compose.waitFor("Game")
        compose.onNodeWithText("fast").assertExists()

        // Deleting asks first; afterwards the file loses the package and the list falls back to
        // its empty text.
        compose.onNodeWithContentDescription("Delete rule").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntilTrue { !rules.readText().contains("com.example.game") }
        compose.waitFor("No rules yet")

        compose.onNodeWithContentDescription("Add rule").performClick()
        compose.waitFor("Notes")
        // In the picker an app is chosen, then a mode, and Confirm writes both to the file.
        compose.onNodeWithText("Notes").performClick()
        compose.onNodeWithText("performance").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitUntilTrue { rules.readText().let { it.contains("com.example.notes") && it.contains("performance") } }
        compose.waitUntilTrue { compose.onAllNodes(androidx.compose.ui.test.hasText("Notes")).fetchSemanticsNodes().isEmpty() }
    }

    /** A finger's drag from the letter bar's A, by dy: past the bar's end it picks the last letter. */
    private fun dragOnTheBar(dy: Float) = compose.onNodeWithText("A").performTouchInput {
        down(center)
        // Ten equal moves instead of one jump, so the drag passes through the positions between
        // its start and end.
        repeat(10) { moveBy(Offset(0f, dy / 10)) }
        up()
    }

    @Test
    fun theLetterBarFollowsTheListAfterARuleIsDeleted() {
        // Ten a.* and twenty z.* packages, each labelled with its own name and each given a rule,
        // so the z rules come after the a ones.
        val apps = (0..9).map { "a.app$it" } + (0..19).map { "z.app$it" }
        apps.forEach { installApp(it, it) }
        rules.writeText("global_mode: balance\napp_modes:\n" + apps.joinToString("") { "  $it: fast\n" })
        startApp()
        compose.waitFor("Manage app rules")
        compose.onNodeWithText("Manage app rules").performClick()
        compose.waitFor("a.app0")
        // Up past the bar's top picks '#', which no rule has: the bar's gesture handler starts
        // while a.app0 is listed, and the list stays where it is.
        dragOnTheBar(-200f)

        // The first delete button belongs to a.app0, the top entry.
        compose.onAllNodesWithContentDescription("Delete rule")[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntilTrue { compose.onAllNodesWithText("a.app0").fetchSemanticsNodes().isEmpty() }

        // Z's first rule is now one place higher in the list, and the bar scrolls to it.
        dragOnTheBar(2000f)
        // Retried until z.app0 is displayed, instead of checked once.
        compose.waitUntilTrue { runCatching { compose.onAllNodesWithText("z.app0")[0].assertIsDisplayed() }.isSuccess }
    }
}
