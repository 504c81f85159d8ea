/*
 * Checks switching the scheduler core from yuki-scheduler to another one named other. Before each
 * test, /data/powercfg.json names other. Each test then writes the module's powercfg_other.json,
 * and chooseOther opens the picker and taps the entry. A valid config is stored in
 * YukiSchedulerPrefs and reported; a config without a name is refused, and the stored choice stays
 * yuki-scheduler.
 */
package com.norralix.controller.ui.screens.settings

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchedulerFrameworkSettingsTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each read opens the preferences afresh after the app has written them.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("YukiSchedulerPrefs", Context.MODE_PRIVATE)

    /**
     * Runs before each test, after the rules have set up the device.
     */
    @Before
    fun otherScheduler() {
        device.write("/data/powercfg.json", """{"name": "other"}""")
    }

    private fun chooseOther() {
        compose.openTab("Settings")
        compose.waitFor("yuki-scheduler")
        compose.onNodeWithText("Scheduler core").performClick()
        compose.waitFor("other")
        // Before the tap, the picker must show one option marked Selected and one marked Inactive.
        compose.onNodeWithText("Selected").assertExists()
        compose.onNodeWithText("Inactive").assertExists()
        compose.onNodeWithText("other").performClick()
    }

    @Test
    fun choosingAnotherSchedulerStoresItAndSaysSo() {
        // The entry points at /data/other.sh, which the next line creates as an empty file.
        device.write("/data/adb/modules/YukiDaemon/powercfg_other.json", """{"name": "other", "version": "1", "entry": "/data/other.sh", "state": "on"}""")
        device.write("/data/other.sh", "")
        chooseOther()
        compose.waitFor("Switched to other")
        assertEquals("other", prefs.getString("selected_scheduler", null))
    }

    @Test
    fun aConfigWithoutNameIsRejected() {
        // The name key is left out, and no script is written.
        device.write("/data/adb/modules/YukiDaemon/powercfg_other.json", """{"version": "1", "entry": "/data/other.sh", "state": "on"}""")
        chooseOther()
        compose.waitFor("Invalid config format for other")
        // The choice must still read yuki-scheduler. A missing key would read null here and fail.
        assertEquals("yuki-scheduler", prefs.getString("selected_scheduler", null))
    }
}
