/*
 * Opens the About tab and checks its two contact entries. One copies the group number to the
 * clipboard and confirms with a message; the other starts a view intent for the project link.
 */
package com.norralix.controller.ui.screens.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.norralix.controller.Device
import com.norralix.controller.openTab
import com.norralix.controller.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theQqGroupIsCopiedAndGitHubOpensItsLink() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        compose.openTab("About")
        compose.waitFor("QQ group")
        compose.onNodeWithText("QQ group").performClick()
        // The message shows the copy has run before the clipboard is read.
        compose.waitFor("QQ group number copied")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is read back from the first item of the clipboard's primary clip.
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)

        compose.onNodeWithText("GitHub").performClick()
        // Read from the application's shadow, where Robolectric records the activity start this
        // test expects.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://github.com/example/example", started.dataString)
    }
}
