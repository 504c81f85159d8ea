/*
 * Opens the detailed config editor from the Functions tab and checks that its edits reach
 * config.yaml on the device. Before each test a small config is seeded, together with three
 * cpufreq policies. Each test then edits one section, taps the save action, waits for Config
 * saved, and inspects the file text.
 */
package configeditor

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DetailedConfigEditorTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each read sees the file as it is on disk at that moment.
     */
    private val config get() = device.file("/data/adb/modules/YukiDaemon/config/config.yaml")

    @Before
    fun phone() {
        // trimIndent strips the common indentation, and the added newline ends the file with one.
        device.write(
            "/data/adb/modules/YukiDaemon/config/config.yaml",
            """
            meta:
              language: en
              loglevel: INFO
            function:
              AffinitySetter: true
            CoreFramework:
              SmallCorePath: -1
              MediumCorePath: -1
              BigCorePath: -1
            Governor:
              Govsets:
                schedutil:
                  path1:
                    SmallCore: "1"
            """.trimIndent() + "\n"
        )
        // Policies 0, 4 and 7 get top frequencies of 2000000, 2000004 and 2000007, so no two
        // policies list the same frequencies.
        for (policy in listOf(0, 4, 7)) {
            device.write("/sys/devices/system/cpu/cpufreq/policy$policy/scaling_available_frequencies", "300000 1200000 ${2000000 + policy}\n")
            device.write("/sys/devices/system/cpu/cpufreq/policy$policy/scaling_available_governors", "schedutil performance\n")
        }
    }

    private fun openEditor() {
        compose.openTab("Functions")
        compose.waitFor("Detailed config")
        compose.onNodeWithText("Detailed config").performClick()
        compose.waitFor("Core Framework")
    }

    private fun save() = compose.onNodeWithContentDescription("Save changes").performClick()

    @Test
    fun aSwitchTurnedOffIsSavedAsFalse() {
        openEditor()
        compose.onNodeWithText("function").performClick()
        compose.waitFor("Affinity Setter")
        // The seeded function section holds only AffinitySetter: true, and index 0 is taken as its
        // switch.
        compose.onAllNodes(isToggleable())[0].performClick()
        save()
        compose.waitFor("Config saved")
        // Polls the file rather than reading it once after the message.
        compose.waitUntilTrue { config.readText().contains("AffinitySetter: false") }
    }

    @Test
    fun autoDetectThenSaveWritesTheCorePolicies() {
        openEditor()
        compose.onNodeWithText("Core Framework").performClick()
        compose.waitFor("Auto-detect cores")
        compose.onNodeWithText("Auto-detect cores").performClick()
        compose.waitFor("Core layout detected, save to apply")
        save()
        compose.waitFor("Config saved")
        val saved = config.readText()
        // check throws IllegalStateException with the saved text as its message. Each path started
        // at -1 in the seed.
        listOf("SmallCorePath: 0", "MediumCorePath: 4", "BigCorePath: 7").forEach { check(saved.contains(it)) { saved } }
    }

    // Robolectric lays a dialog that holds a text field out again and again on screens wider than
    // 320dp (robolectric/robolectric#8460), so this one runs at that width.
    @Test
    @Config(qualifiers = "w320dp-h800dp")
    fun anAddedGovernorIsShownAndSaved() {
        openEditor()
        compose.onNodeWithText("Governor").performClick()
        compose.waitFor("Governor parameter sets")
        compose.onNodeWithText("Governor parameter sets").performClick()
        compose.waitFor("Add governor")
        compose.onNodeWithText("Add governor").performClick()
        // Must match exactly one node with a set-text action: the dialog's field.
        compose.onNode(hasSetTextAction()).performTextInput("walt")
        compose.onNodeWithText("Add").performClick()
        compose.waitFor("walt")
        save()
        compose.waitFor("Config saved")
        // The new governor must appear as a key in the saved YAML.
        compose.waitUntilTrue { config.readText().contains("walt:") }
    }
}
