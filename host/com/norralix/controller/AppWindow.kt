package com.norralix.controller

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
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
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import javax.imageio.ImageIO
import javax.swing.ImageIcon
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.SwingUtilities
import javax.swing.WindowConstants
import android.view.KeyEvent as AndroidKey
import java.awt.event.KeyEvent as AwtKey

/**
 * The app's host here: Robolectric starts the real Application and the launcher activity, and a window
 * shows the app's windows (the activity's, then its dialogs and popups over it), redrawn as they change.
 * A mouse click is a tap on the topmost window there, a typed key goes to the topmost focusable window,
 * Escape is the back key. The packages named in the phone's data/system/packages.list are installed first.
 * The last frame is written to -Dwindow.png (target/app-window.png); -Dwindow.seconds ends the run
 * (0: on close).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppWindow {
    private val keys = mapOf(
        AwtKey.VK_ESCAPE to AndroidKey.KEYCODE_BACK, AwtKey.VK_BACK_SPACE to AndroidKey.KEYCODE_DEL,
        AwtKey.VK_DELETE to AndroidKey.KEYCODE_FORWARD_DEL, AwtKey.VK_ENTER to AndroidKey.KEYCODE_ENTER,
        AwtKey.VK_LEFT to AndroidKey.KEYCODE_DPAD_LEFT, AwtKey.VK_RIGHT to AndroidKey.KEYCODE_DPAD_RIGHT,
    )

    @Test
    fun run() {
        // A window takes the size it measures and sits by its gravity, as the phone's window manager has it.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The phone's installed apps: the first word of each line of its packages.list, labelled by it.
        System.getProperty("device.root")?.let { File(it, "data/system/packages.list") }?.takeIf { it.isFile }
            ?.readLines()?.map { it.trim().substringBefore(' ') }?.filter { it.isNotEmpty() }?.forEach { installApp(it, it) }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val activityClass = Class.forName(launcher).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val seconds = System.getProperty("window.seconds")?.toLongOrNull() ?: 0L
        val png = File(System.getProperty("window.png") ?: "target/app-window.png")
        val input = ConcurrentLinkedQueue<() -> Unit>()
        System.setProperty("java.awt.headless", "false")
        idle()
        var image = draw()
        val label = JLabel(ImageIcon(image))
        val frame = JFrame(app.applicationInfo.loadLabel(app.packageManager).toString())
        SwingUtilities.invokeAndWait {
            label.addMouseListener(object : MouseAdapter() {
                override fun mouseClicked(e: MouseEvent) { input.add { tap(e.x.toFloat(), e.y.toFloat()) } }
            })
            frame.addKeyListener(object : KeyAdapter() {
                override fun keyTyped(e: AwtKey) { if (!e.keyChar.isISOControl()) input.add { type(e.keyChar) } }
                override fun keyPressed(e: AwtKey) { keys[e.keyCode]?.let { code -> input.add { press(code) } } }
            })
            frame.contentPane.add(label)
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.pack()
            frame.isVisible = true
        }
        val end = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        while (System.currentTimeMillis() < end && frame.isDisplayable && !activity.isFinishing) {
            input.poll()?.invoke()
            idle()
            image = draw()
            SwingUtilities.invokeLater { label.icon = ImageIcon(image) }
            Thread.sleep(50)
        }
        png.absoluteFile.parentFile.mkdirs()
        ImageIO.write(image, "png", png)
        SwingUtilities.invokeAndWait { frame.dispose() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The app's shown windows, bottom (the activity's) first. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.map { global.getRootView(it) }.filter { it.visibility == View.VISIBLE && it.width > 0 }
    }

    private fun View.location() = IntArray(2).also { getLocationOnScreen(it) }

    private val View.params get() = layoutParams as LayoutParams

    /** The tap goes to the topmost window that holds the point, or to a touch-modal one above it (outside it). */
    private fun tap(x: Float, y: Float) {
        val window = windows().lastOrNull { window ->
            val (left, top) = window.location()
            x >= left && y >= top && x < left + window.width && y < top + window.height ||
                window.params.flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        } ?: return
        val (left, top) = window.location()
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - left, y - top, 0))
        idle()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x - left, y - top, 0))
    }

    private fun keyWindow() = windows().lastOrNull { it.params.flags and LayoutParams.FLAG_NOT_FOCUSABLE == 0 }

    private fun type(char: Char) {
        val window = keyWindow() ?: return
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(charArrayOf(char))?.forEach { window.dispatchKeyEvent(it) }
    }

    private fun press(code: Int) {
        val window = keyWindow() ?: return
        val down = SystemClock.uptimeMillis()
        window.dispatchKeyEvent(AndroidKey(down, down, AndroidKey.ACTION_DOWN, code, 0))
        window.dispatchKeyEvent(AndroidKey(down, down + 50, AndroidKey.ACTION_UP, code, 0))
    }

    /** The screen: each window drawn where it sits, over the dimmed ones below a dialog. */
    private fun draw(): BufferedImage {
        val windows = windows()
        val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            if (window.params.flags and LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((window.params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val (left, top) = window.location()
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB).apply {
            setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        }
    }
}
