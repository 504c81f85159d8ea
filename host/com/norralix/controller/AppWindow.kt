package com.norralix.controller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager.LayoutParams
import android.view.WindowManagerGlobal
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.event.KeyAdapter
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.awt.event.MouseWheelEvent
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import javax.imageio.ImageIO
import javax.swing.ImageIcon
import javax.swing.JFileChooser
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.SwingUtilities
import javax.swing.WindowConstants
import android.view.KeyEvent as AndroidKey
import java.awt.event.KeyEvent as AwtKey

/**
 * The app's host here: Robolectric starts the real Application and the launcher activity, and a window
 * shows the app's windows (the activity's, then its dialogs and popups over it), redrawn as they change.
 * A mouse press, drag and release are a finger's down, moves and up on the topmost window there (a click is
 * a tap), a wheel turn is a two-finger pinch around the pointer, a typed key goes to the topmost focusable
 * window, Escape is the back key. The packages named in the phone's data/system/packages.list are installed
 * first, and the app's databases are the phone's.
 * A document the app asks to create or open is chosen in a file chooser; other started activities are
 * printed.
 * The last frame is written to -Dwindow.png (target/app-window.png); -Dwindow.seconds ends the run
 * (0: on close).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppWindow {
    /**
     * Only these keys go by key code; printable characters come through keyTyped instead, and
     * Escape stands for the back key.
     */
    private val keys = mapOf(
        AwtKey.VK_ESCAPE to AndroidKey.KEYCODE_BACK, AwtKey.VK_BACK_SPACE to AndroidKey.KEYCODE_DEL,
        AwtKey.VK_DELETE to AndroidKey.KEYCODE_FORWARD_DEL, AwtKey.VK_ENTER to AndroidKey.KEYCODE_ENTER,
        AwtKey.VK_LEFT to AndroidKey.KEYCODE_DPAD_LEFT, AwtKey.VK_RIGHT to AndroidKey.KEYCODE_DPAD_RIGHT,
    )

    /** The folder that stands for the phone's /. */
    private val root = System.getProperty("device.root")?.let { File(it).absoluteFile }

    @Test
    fun run() {
        // A window takes the size it measures and sits by its gravity, as the phone's window manager has it.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The phone's installed apps: the first word of each line of its packages.list, labelled by it.
        root?.let { File(it, "data/system/packages.list") }?.takeIf { it.isFile }
            ?.readLines()?.map { it.trim().substringBefore(' ') }?.filter { it.isNotEmpty() }?.forEach { installApp(it, it) }
        // The app's databases are the phone's data/data/<package>/databases, where a phone keeps them.
        root?.let { File(it, "data/data/${app.packageName}/databases") }?.let { phone ->
            phone.mkdirs()
            // The databases folder is found as the parent of one database's path; that whole
            // folder, not only power_stats.db, becomes the link to the phone's folder.
            val databases = app.getDatabasePath("power_stats.db").parentFile!!
            // The databases folder must be gone before the link is made, as
            // Files.createSymbolicLink throws when its path already exists.
            databases.deleteRecursively()
            Files.createSymbolicLink(databases.toPath(), phone.toPath())
        }
        // A package with no launcher activity throws here, so the run cannot start without one.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val activityClass = Class.forName(launcher).asSubclass(Activity::class.java)
        // The controller's activity is the current one, also after a recreate.
        val controller = Robolectric.buildActivity(activityClass).setup()
        // A missing or non-numeric value gives 0, which runs until the window is closed.
        val seconds = System.getProperty("window.seconds")?.toLongOrNull() ?: 0L
        val png = File(System.getProperty("window.png") ?: "target/app-window.png")
        val input = ConcurrentLinkedQueue<() -> Unit>()
        // AWT must be non-headless before the first Swing component is made.
        System.setProperty("java.awt.headless", "false")
        // Idling first lets the activity lay out, and draw() needs at least one shown window.
        idle()
        var image = draw()
        val label = JLabel(ImageIcon(image))
        val frame = JFrame(app.applicationInfo.loadLabel(app.packageManager).toString())
        // The Swing listeners only queue work; it runs on this thread in the loop below, the
        // thread the main looper and the app's views belong to.
        SwingUtilities.invokeAndWait {
            val mouse = object : MouseAdapter() {
                override fun mousePressed(e: MouseEvent) { input.add { touch(MotionEvent.ACTION_DOWN, e) } }
                override fun mouseDragged(e: MouseEvent) { input.add { touch(MotionEvent.ACTION_MOVE, e) } }
                override fun mouseReleased(e: MouseEvent) { input.add { touch(MotionEvent.ACTION_UP, e) } }
                override fun mouseWheelMoved(e: MouseWheelEvent) {
                    // Wheel up zooms in by 1.25 and wheel down by 0.8, and 1.25 × 0.8 = 1, so one
                    // step up then one down returns to the same zoom.
                    if (e.wheelRotation != 0) pinch(e, if (e.wheelRotation < 0) 1.25f else 0.8f).forEach(input::add)
                }
            }
            label.addMouseListener(mouse)
            label.addMouseMotionListener(mouse)
            label.addMouseWheelListener(mouse)
            frame.addKeyListener(object : KeyAdapter() {
                // Control characters are skipped here because keyPressed sends Backspace, Enter
                // and Escape by key code, so none is sent twice.
                override fun keyTyped(e: AwtKey) { if (!e.keyChar.isISOControl()) input.add { type(e.keyChar) } }
                override fun keyPressed(e: AwtKey) { keys[e.keyCode]?.let { code -> input.add { press(code) } } }
            })
            frame.contentPane.add(label)
            // A disposed frame is no longer displayable, which ends the loop below.
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.pack()
            frame.isVisible = true
        }
        // With 30 seconds, the run ends 30000 ms after this point.
        val end = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        // The loop also ends when the activity finishes, as after a back press on its last screen.
        while (System.currentTimeMillis() < end && frame.isDisplayable && !controller.get().isFinishing) {
            // Each queued input is followed by an idle, so the app takes one step, such as one
            // pinch step, before the next arrives.
            while (input.isNotEmpty()) {
                input.poll()?.invoke()
                idle()
            }
            idle()
            // At most one started activity is handled per pass; any others wait for later passes.
            shadowOf(app).nextStartedActivity?.let { started(controller.get(), it, frame) }
            image = draw()
            // The label is only changed on the Swing thread.
            SwingUtilities.invokeLater { label.icon = ImageIcon(image) }
            Thread.sleep(50)
        }
        png.absoluteFile.parentFile.mkdirs()
        ImageIO.write(image, "png", png)
        SwingUtilities.invokeAndWait { frame.dispose() }
        // Closing the database moves its write-ahead log into power_stats.db, so the app's changes are in that file.
        (app as Application).database.close()
    }

    /** A document to create or open is chosen in a file chooser in the phone folder; other activities are printed. */
    private fun started(activity: Activity, intent: Intent, frame: JFrame) {
        if (intent.action != Intent.ACTION_CREATE_DOCUMENT && intent.action != Intent.ACTION_OPEN_DOCUMENT) {
            println("started: ${intent.action} ${intent.dataString ?: ""}")
            return
        }
        var chosen: File? = null
        SwingUtilities.invokeAndWait {
            // With no root folder the chooser opens in its default directory.
            val chooser = JFileChooser(root)
            val answer = if (intent.action == Intent.ACTION_CREATE_DOCUMENT) {
                // The app's suggested title becomes the preset file name.
                intent.getStringExtra(Intent.EXTRA_TITLE)?.let { chooser.selectedFile = File(chooser.currentDirectory, it) }
                chooser.showSaveDialog(frame)
            } else {
                chooser.showOpenDialog(frame)
            }
            // Cancel or a closed dialog leaves chosen null, which is answered with
            // RESULT_CANCELED.
            chosen = chooser.selectedFile.takeIf { answer == JFileChooser.APPROVE_OPTION }
        }
        val result = chosen?.let { Intent().setData(Uri.fromFile(it)) }
        shadowOf(activity).receiveResult(intent, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }

    /**
     * Each call moves the paused main looper 50 ms on and runs what is then due, so delayed posts
     * and animations advance 50 ms per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The app's shown windows, bottom (the activity's) first. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.map { global.getRootView(it) }.filter { it.visibility == View.VISIBLE && it.width > 0 }
    }

    private fun View.location() = IntArray(2).also { getLocationOnScreen(it) }

    /**
     * The cast holds only for roots added with WindowManager.LayoutParams.
     */
    private val View.params get() = layoutParams as LayoutParams

    /**
     * A touch keeps the window its down found, so moves and the up reach that window even outside
     * its bounds.
     */
    private var touched: View? = null
    private var downTime = 0L

    /** The window a touch down at (x, y) goes to: the topmost that holds the point, or a touch-modal one above it. */
    private fun windowAt(x: Int, y: Int) = windows().lastOrNull { window ->
        val (left, top) = window.location()
        // && binds before ||: a focusable window that is touch-modal takes the down even outside
        // its bounds.
        x >= left && y >= top && x < left + window.width && y < top + window.height ||
            window.params.flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE) == 0
    }

    /** A touch goes to the window that took its down. */
    private fun touch(action: Int, e: MouseEvent) {
        // The image is shown at 1:1, so label pixels are screen pixels.
        val x = e.x.toFloat()
        val y = e.y.toFloat()
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis()
            touched = windowAt(e.x, e.y)
        }
        val window = touched ?: return
        val (left, top) = window.location()
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x - left, y - top, 0))
        // The up ends the gesture; moves after it go nowhere until the next down.
        if (action == MotionEvent.ACTION_UP) touched = null
    }

    /**
     * A wheel turn as steps of input: two fingers four touch slops either side of the pointer go down on the
     * window there, move apart by factor (zoom in) or together, and lift. Compose takes a pinch only once
     * its fingers have moved past the slop, measured in the zoomed content's own units, where a small zoom
     * step may not reach it; so the fingers first turn a quarter around the pointer, which passes the slop
     * with neither pan nor zoom, and the zoom step that follows is taken whole.
     */
    private fun pinch(e: MouseEvent, factor: Float): List<() -> Unit> {
        var window: View? = null
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, count: Int, spread: Float, turned: Boolean = true) {
            val target = window ?: return
            val (left, top) = target.location()
            // With a slop of 8 px, spread 1 puts each finger 32 px from the pointer, 64 px apart,
            // and factor 1.25 puts them 80 px apart.
            val half = 4 * ViewConfiguration.get(target.context).scaledTouchSlop * spread
            val points = Array(count) {
                // Finger 0 goes to -half and finger 1 to +half.
                val side = (2 * it - 1) * half
                // Turned fingers sit above and below the pointer instead of left and right,
                // keeping the same distance between them.
                MotionEvent.PointerCoords().apply { x = e.x - left + if (turned) 0f else side; y = e.y - top + if (turned) side else 0f }
            }
            target.dispatchTouchEvent(
                MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, fingers, points, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            )
        }
        // Pointer index 1 in the action's index bits makes POINTER_DOWN and POINTER_UP refer to
        // the second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The first step picks the window and the down time for all later steps; with no window
        // there, every step sends nothing.
        return listOf(
            { window = windowAt(e.x, e.y); downTime = SystemClock.uptimeMillis(); send(MotionEvent.ACTION_DOWN, 1, 1f, false) },
            { send(MotionEvent.ACTION_POINTER_DOWN or second, 2, 1f, false) },
            { send(MotionEvent.ACTION_MOVE, 2, 1f) },
            { send(MotionEvent.ACTION_MOVE, 2, factor) },
            { send(MotionEvent.ACTION_POINTER_UP or second, 2, factor) },
            { send(MotionEvent.ACTION_UP, 1, factor) },
        )
    }

    private fun keyWindow() = windows().lastOrNull { it.params.flags and LayoutParams.FLAG_NOT_FOCUSABLE == 0 }

    private fun type(char: Char) {
        val window = keyWindow() ?: return
        // getEvents gives null for a character the virtual keyboard cannot type, and then nothing
        // is sent.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(charArrayOf(char))?.forEach { window.dispatchKeyEvent(it) }
    }

    private fun press(code: Int) {
        val window = keyWindow() ?: return
        val down = SystemClock.uptimeMillis()
        // The up comes 50 ms after the down and shares its down time.
        window.dispatchKeyEvent(AndroidKey(down, down, AndroidKey.ACTION_DOWN, code, 0))
        window.dispatchKeyEvent(AndroidKey(down, down + 50, AndroidKey.ACTION_UP, code, 0))
    }

    /** The screen: each window drawn where it sits, over the dimmed ones below a dialog. */
    private fun draw(): BufferedImage {
        val windows = windows()
        // The canvas takes the size of the bottom window; an empty list throws here.
        val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            // The dim goes over everything drawn so far, before the dialog itself; a dimAmount of
            // 0.6 gives alpha 153.
            if (window.params.flags and LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((window.params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val (left, top) = window.location()
            // save and restore keep each window's translation from adding to the next one.
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        // Both images use packed ARGB ints in rows of width pixels, so the pixels copy as they
        // are.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB).apply {
            setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        }
    }
}
