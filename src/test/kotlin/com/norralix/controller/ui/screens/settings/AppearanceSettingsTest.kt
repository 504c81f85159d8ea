/*
 * Drives the Settings screen's appearance options and checks what lands in SharedPreferences: the
 * language in YukiLangPrefs, and the theme, dynamic colour and background image in miuix_prefs.
 * Each test opens the Settings tab through openSettings and then scrolls to the option it needs.
 * The image test also writes a PNG into a temporary folder, hands it to the app's picker through
 * the activity scenario, and checks that the cropped copy in the cache and the stored
 * background_uri agree.
 */
package com.norralix.controller.ui.screens.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.pick
import com.norralix.controller.ui.MainActivity
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsTest {
    /**
     * Rule order: device outermost, then compose, then the temporary folder for picked documents.
     */
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 2)
    val documents = TemporaryFolder()

    /**
     * Reads the same private preference files the app writes, by name.
     */
    private fun prefs(name: String) = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Waits on the language row's label, 应用语言, which stays the same whichever language is set, so
     * this one wait serves the English run and the Chinese run alike.
     */
    private fun openSettings(tab: String = "Settings"): ActivityScenario<MainActivity> {
        val scenario = compose.openTab(tab)
        compose.waitFor("应用语言")
        return scenario
    }

    /**
     * Finds the single node that has a vertical scroll range and scrolls it until a child with the
     * text is composed. performScrollToNode fails if no node, or more than one node, has that
     * range.
     */
    private fun scrollTo(text: String) {
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(text))
    }

    @Test
    fun englishIsStoredAndTheActivityComesBackInEnglish() {
        // Stored with commit before launch, so the screen opens in Chinese and its tab is named
        // 设置.
        prefs("YukiLangPrefs").edit().putString("app_language", "zh").commit()
        openSettings("设置")
        compose.onNodeWithText("应用语言").performClick()
        compose.onNodeWithText("English").performClick()
        // Finding Settings by description shows the activity is back in English.
        compose.waitFor("Settings", description = true)
        assertEquals("en", prefs("YukiLangPrefs").getString("app_language", null))
    }

    @Test
    fun darkThemeAndDynamicColourAreStored() {
        openSettings()
        scrollTo("Dark")
        compose.onNodeWithText("Dark").performClick()
        compose.waitForIdle()
        assertEquals("DARK", prefs("miuix_prefs").getString("base_theme", null))
        scrollTo("Dynamic color")
        // Dynamic colour is on until it is turned off.
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        // With true as the default, a key that is missing would read true, so this passes only if
        // false was actually written.
        assertFalse(prefs("miuix_prefs").getBoolean("use_dynamic_color", true))
    }

    @Test
    fun aPickedImageIsCroppedIntoTheCacheAndBecomesTheBackground() {
        val image = documents.newFile("photo.png")
        // Writes a 40×30 solid red PNG as the document the picker returns.
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val scenario = openSettings()
        scrollTo("Select image")
        compose.onNodeWithText("Select image").performClick()
        scenario.pick(image)
        compose.waitFor("Confirm", description = true)
        compose.onNodeWithContentDescription("Confirm").performClick()
        // Polls until the crop is confirmed and background_uri is stored.
        compose.waitUntilTrue { prefs("miuix_prefs").getString("background_uri", null) != null }

        // Requires the cropped_images folder to exist (!! throws on null) and to hold exactly one
        // file; single() throws on none or several.
        val cropped = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "cropped_images").listFiles()!!.single()
        assertTrue(cropped.name.endsWith(".png"))
        // The stored URI's last path segment must name that same cached file.
        assertEquals(Uri.parse(prefs("miuix_prefs").getString("background_uri", null)).lastPathSegment, cropped.name)
    }
}
