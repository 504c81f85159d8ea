package com.norralix.controller

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.norralix.controller.data.IgnoredInputMethods
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @get:Rule
    val device = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun phone() {
        File(device.root, "system/bin/settings").apply {
            parentFile!!.mkdirs()
            writeText("#!/bin/sh\n[ \"\$*\" = 'get secure default_input_method' ] && echo com.example.ime/.Service\n")
            setExecutable(true)
        }
        System.setProperty("device.root", device.root.path)
    }

    @After
    fun noPhone() {
        System.clearProperty("device.root")
        System.clearProperty("device.root.denied")
        Shell.getCachedShell()?.waitAndClose()
    }

    /** Runs the app's start again, as the process would, once Robolectric's own start has finished. */
    private fun start() = runBlocking {
        withTimeout(10_000) { AppInitState.busyFlow.first { it } }
        AppInitState.busyFlow.value = false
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
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(IgnoredInputMethods.restrictedPackages.contains("com.example.ime"))
    }

    @Test
    fun startWithoutRootStillBecomesReady() {
        System.setProperty("device.root.denied", "true")
        val before = IgnoredInputMethods.restrictedPackages.toSet()
        start()
        assertTrue(AppInitState.busyFlow.value)
        assertEquals(before, IgnoredInputMethods.restrictedPackages.toSet())
    }
}
