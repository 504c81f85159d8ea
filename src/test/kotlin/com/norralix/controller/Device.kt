package com.norralix.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.norralix.controller.ui.MainActivity
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The phone of one test: a folder that stands for its /, handed to the root-shell stand-in once the
 * app's own start has finished. Root is granted unless [denyRoot] is called.
 */
class Device : ExternalResource() {
    /**
     * Created and deleted by this rule's before and after rather than as a rule of its own, so its
     * life matches the phone's.
     */
    private val folder = TemporaryFolder()
    val root: File get() = folder.root

    /** The module's folder on the phone. */
    val module: File get() = File(root, "data/adb/modules/YukiDaemon")

    /**
     * Phone paths are written absolute; they map under root, so "/data/x" becomes root/data/x.
     */
    fun file(path: String): File = File(root, path.removePrefix("/"))

    fun write(path: String, text: String): File = file(path).apply {
        parentFile!!.mkdirs()
        writeText(text)
    }

    /** A program on the phone's PATH, as a shell script. */
    fun command(name: String, script: String) {
        // Executable, with a /bin/sh line, so a shell can run it by name.
        write("system/bin/$name", "#!/bin/sh\n$script\n").setExecutable(true)
    }

    fun denyRoot() {
        // The setting counts only for a shell opened after it, which is why the cached shell is
        // closed.
        System.setProperty("device.root.denied", "true")
        Shell.getCachedShell()?.waitAndClose()
    }

    fun grantRoot() {
        System.clearProperty("device.root.denied")
        Shell.getCachedShell()?.waitAndClose()
    }

    /**
     * Order matters: the app's own start is awaited before the folder is handed over, then
     * grantRoot clears any denial left from an earlier test and drops the cached shell.
     */
    override fun before() {
        // The view-model factory keeps the first Application it saw; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        folder.create()
        module.mkdirs()
        runBlocking { withTimeout(10_000) { AppInitState.busyFlow.first { it } } }
        System.setProperty("device.root", root.path)
        grantRoot()
    }

    /**
     * Everything set in before is undone here, so no property, shell or folder carries into the
     * next test.
     */
    override fun after() {
        // An activity left open keeps its Recomposer among the running ones, and the next test waits on it.
        started.forEach { it.close() }
        started.clear()
        System.clearProperty("device.root")
        System.clearProperty("device.root.denied")
        Shell.getCachedShell()?.waitAndClose()
        folder.delete()
    }
}

/**
 * Shared by all tests; startApp adds to it and after() empties it.
 */
private val started = mutableListOf<ActivityScenario<MainActivity>>()

/** Installs an app with that label in the phone's package manager. */
fun installApp(packageName: String, label: String) {
    val packageManager = ApplicationProvider.getApplicationContext<Context>().packageManager
    // The label is set as a non-localized label, so it shows without any string resource.
    shadowOf(packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
        }
    })
}

/** Starts the app as its launcher does; the activity is closed when the test ends. */
fun startApp(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { started += it }

/** Starts the app and opens the tab with that description. */
fun ComposeTestRule.openTab(tab: String): ActivityScenario<MainActivity> = startApp().also {
    // The tab is waited for first, since the activity shows it only after its start settles.
    waitFor(tab, description = true)
    onNodeWithContentDescription(tab).performClick()
}

/** Answers the document picker the app opened with the given file. */
fun ActivityScenario<MainActivity>.pick(document: File) = onActivity { activity ->
    val request = shadowOf(activity).nextStartedActivityForResult
    // The result is sent for the request's own intent, so it arrives as the answer to the picker
    // the app opened.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
}

/** Waits until a node shows the text (or has it as its content description). */
fun ComposeTestRule.waitFor(text: String, description: Boolean = false, substring: Boolean = false) = waitUntil(10_000) {
    // Idle is awaited on every poll, so nodes are read only after pending recomposition.
    waitForIdle()
    val nodes = if (description) onAllNodesWithContentDescription(text, substring) else onAllNodesWithText(text, substring)
    nodes.fetchSemanticsNodes().isNotEmpty()
}

/** Waits until the condition holds, for what changes off the main thread (files on the phone). */
fun ComposeTestRule.waitUntilTrue(condition: () -> Boolean) = waitUntil(10_000) {
    waitForIdle()
    condition()
}
