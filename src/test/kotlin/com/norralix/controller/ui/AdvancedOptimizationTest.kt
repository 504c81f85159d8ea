/*
 * Drives the Functions tab's advanced optimization page against a boot_scripts.yaml in the
 * Device's module folder. It checks that the switches read their starting state from the file and
 * that clicks write it back. The Device rule is order 0, so the folder and root exist before any
 * activity starts.
 */
package com.norralix.controller.ui

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvancedOptimizationTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val scripts get() = device.file("/data/adb/modules/YukiDaemon/boot_scripts.yaml")

    /** The switches in screen order: WALT, GPU policy, vendor boost, bus frequency. */
    private fun switch(index: Int) = compose.onAllNodes(isToggleable())[index]

    @Test
    fun theSwitchesShowAndWriteTheBootScriptsAndTheBusSwitchAsksFirst() {
        // Only WALT is set, so the first switch is expected on and the vendor-boost switch off.
        scripts.writeText("scripts:\n  adj_walt: true\n")
        compose.openTab("Functions")
        compose.waitFor("Advanced optimization")
        compose.onNodeWithText("Advanced optimization").performClick()
        compose.waitFor("WALT optimization")
        // The state loads off the main thread, so runCatching keeps retrying until the switch
        // shows it instead of failing on the first look.
        compose.waitUntilTrue { runCatching { switch(0).assertIsOn() }.isSuccess }
        switch(2).assertIsOff()

        switch(2).performClick()
        compose.waitUntilTrue { scripts.readText().contains("disable_boost: true") }

        // The bus switch must not write before its warning is confirmed, which is why the file is
        // checked between the dialog and the tap.
        switch(3).performClick()
        compose.waitFor("Dangerous operation")
        assertFalse(scripts.readText().contains("adj_qcom_bus"))
        compose.onNodeWithText("I understand the risk").performClick()
        compose.waitUntilTrue { scripts.readText().contains("adj_qcom_bus: true") }
        switch(3).assertIsOn()
    }
}
