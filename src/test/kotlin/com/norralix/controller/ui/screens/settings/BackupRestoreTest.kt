/*
 * Backs up rules.yaml to a picked document and restores another document over it, through the
 * second Backup and Restore controls on the Settings screen. The backup must equal the rules file
 * byte for byte. The restore goes through a confirmation dialog and a delayed reload, which the
 * test triggers by advancing the main looper.
 */
package com.norralix.controller.ui.screens.settings

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.pick
import com.norralix.controller.ui.MainActivity
import com.norralix.controller.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 2)
    val documents = TemporaryFolder()

    /**
     * A getter, so each use makes a fresh handle on the rules file.
     */
    private val rules get() = device.file("/data/adb/modules/YukiDaemon/rules.yaml")

    private fun openSettings(): ActivityScenario<MainActivity> {
        val scenario = compose.openTab("Settings")
        compose.waitFor("App rules")
        return scenario
    }

    @Test
    fun theAppRulesAreBackedUpAndRestored() {
        // As the app writes it: kaml's output, with no newline at the end.
        rules.writeText("global_mode: \"balance\"\napp_modes:\n  \"com.example.game\": \"fast\"")
        val scenario = openSettings()

        val backup = documents.newFile("app_rules.json")
        // [1] takes the second node with the text Backup. The index follows the order of nodes in
        // the semantics tree.
        compose.onAllNodesWithText("Backup")[1].performClick()
        scenario.pick(backup)
        compose.waitFor("Backup successful")
        // Byte equality means the backup is the exact file, including the missing final newline.
        assertArrayEquals(rules.readBytes(), backup.readBytes())

        // The restored document holds YAML text, although it is named .json.
        val other = documents.newFile("other.json").apply { writeText("global_mode: \"powersave\"\n") }
        compose.onAllNodesWithText("Restore")[1].performClick()
        scenario.pick(other)
        compose.waitFor("Confirm restore")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitFor("Restore successful")
        // The app reloads half a second after the restore.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.waitFor("Restore complete, config reloaded")
        // The restored file must match the picked document exactly, including its trailing
        // newline.
        assertEquals("global_mode: \"powersave\"\n", rules.readText())
    }
}
