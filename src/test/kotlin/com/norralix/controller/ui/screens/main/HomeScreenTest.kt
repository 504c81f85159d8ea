/*
 * Drives the home screen against files on the device rule: current_mode.txt supplies the mode the
 * screen reports, and rules.yaml is read and then rewritten when a global mode is tapped. The
 * first test checks that a save changes global_mode and keeps the per-app entry. The second checks
 * that a rules file that does not parse produces a read error and is left as it was.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norralix.controller.Device
import com.norralix.controller.startApp
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Order 0 makes the device rule the outer one, so its files are in place before the compose
     * rule starts and are still there when it finishes.
     */
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val rules get() = device.file("/data/adb/modules/YukiDaemon/rules.yaml")

    @Test
    fun homeShowsTheModeInEffectAndSavesTheChosenGlobalMode() {
        device.write("/data/adb/modules/YukiDaemon/current_mode.txt", "performance\n")
        rules.writeText("global_mode: balance\napp_modes:\n  com.example.game: fast\n")
        startApp()
        compose.waitFor("Performance", description = true)
        compose.onNodeWithText("Powersave").performClick()
        compose.waitFor("Global mode set to powersave")
        val saved = rules.readText()
        // Either form passes, quoted or bare, so the test does not depend on how the YAML writer
        // quotes the value. The file text is the failure message.
        assertTrue(saved, saved.contains("global_mode: \"powersave\"") || saved.contains("global_mode: powersave"))
        // The per-app entry seeded above must survive the rewrite of global_mode.
        assertTrue(saved, saved.contains("com.example.game"))
    }

    @Test
    fun anUnreadableRulesFileShowsTheReadFailure() {
        // The unclosed flow sequence makes this invalid YAML, so reading the rules fails.
        rules.writeText("global_mode: [balance\n")
        startApp()
        compose.waitFor("Home", description = true)
        compose.onNodeWithText("Powersave").performClick()
        compose.waitFor("Failed to read config")
        // Polls until the file still holds exactly the broken text, so the failed read must not
        // lead to a write.
        compose.waitUntilTrue { rules.readText() == "global_mode: [balance\n" }
    }
}
