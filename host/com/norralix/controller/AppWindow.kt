package com.norralix.controller

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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

/**
 * The app's host here: Robolectric starts the real Application and the launcher activity, and a window
 * shows the activity's screen, redrawn as it changes; a mouse click is a tap at that point. The last
 * frame is written to -Dwindow.png (target/app-window.png); -Dwindow.seconds ends the run (0: on close).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppWindow {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val activityClass = Class.forName(launcher).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val seconds = System.getProperty("window.seconds")?.toLongOrNull() ?: 0L
        val png = File(System.getProperty("window.png") ?: "target/app-window.png")
        val taps = ConcurrentLinkedQueue<Pair<Float, Float>>()
        System.setProperty("java.awt.headless", "false")
        val label = JLabel()
        val frame = JFrame(app.applicationInfo.loadLabel(app.packageManager).toString())
        SwingUtilities.invokeAndWait {
            label.addMouseListener(object : MouseAdapter() {
                override fun mouseClicked(e: MouseEvent) { taps.add(e.x.toFloat() to e.y.toFloat()) }
            })
            frame.contentPane.add(label)
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
        }
        val end = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        var image: BufferedImage? = null
        while (System.currentTimeMillis() < end && (image == null || frame.isDisplayable) && !activity.isFinishing) {
            taps.poll()?.let { (x, y) -> tap(activity, x, y) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            image = draw(activity)
            SwingUtilities.invokeLater {
                label.icon = ImageIcon(image)
                if (!frame.isVisible) { frame.pack(); frame.isVisible = true }
            }
            Thread.sleep(50)
        }
        png.absoluteFile.parentFile.mkdirs()
        image?.let { ImageIO.write(it, "png", png) }
        SwingUtilities.invokeAndWait { frame.dispose() }
    }

    private fun tap(activity: Activity, x: Float, y: Float) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun draw(activity: Activity): BufferedImage {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB).apply {
            setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        }
    }
}
