package com.norralix.controller

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.norralix.controller.data.IgnoredInputMethods
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @get:Rule
    val device = Device()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun inputMethod() {
        // The script answers only the exact query for the default input method, so the start sees
        // com.example.ime as the current keyboard; the first test expects that package among the
        // ignored ones.
        device.command("settings", "[ \"\$*\" = 'get secure default_input_method' ] && echo com.example.ime/.Service")
    }

    /** Runs the app's start again, as the process would, now that the phone is there. */
    private fun start() = runBlocking {
        // The Device rule already waited for true, so the flag is reset first; otherwise the wait
        // below would return at once, before this start finished.
        AppInitState.busyFlow.value = false
        // Closing the cached shell makes the start open a new one that sees the folder and the
        // root setting of this test.
        Shell.getCachedShell()?.waitAndClose()
        app.onCreate()
        withTimeout(10_000) { AppInitState.busyFlow.first { it } }
    }

    @Test
    fun startAppliesTheStoredLanguageAndIgnoresTheInputMethod() {
        app.getSharedPreferences("YukiLangPrefs", 0).edit().putString("app_language", "zh").commit()
        // From API 33 AppCompat hands app locales to an AppCompat activity only; the app has none, so
        // its start is checked as a phone below 33 runs it (the activities apply the language themselves).
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            start()
            assertEquals("zh", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        } finally {
            // Restored even when the assertion fails, so later tests in the same process see the
            // real level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(IgnoredInputMethods.restrictedPackages.contains("com.example.ime"))
    }

    @Test
    fun startWithoutRootStillBecomesReady() {
        device.denyRoot()
        // Taken before the start; without root the list must come out the same, compared as a set
        // so order does not count.
        val before = IgnoredInputMethods.restrictedPackages.toSet()
        start()
        assertTrue(AppInitState.busyFlow.value)
        assertEquals(before, IgnoredInputMethods.restrictedPackages.toSet())
    }
}
