/*
 * Runs one of several bodies, chosen by b, on one captured object d and one flag c. Most branches
 * pass c and d straight to a library function. Branch 5 writes a connection-timeout report from
 * the pool's writer and reader parts and raises it as an SQL error. The last branch makes an
 * Activity window's status and navigation bars transparent and sets their icon appearance from c.
 */
package androidx.activity.compose

import android.database.SQLException
import android.os.Build
import android.view.View

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.a2_2
import androidx.core.view.b2
import androidx.core.view.c2_2
import androidx.core.view.s0_2

import kotlinx.coroutines.flow.z

import support.SqlExecutor

/** Zero-argument function object shared by several call sites; [b] picks the body that runs. */
class f_2(
    @JvmField val d: Any?,
    @JvmField val c: Boolean,
    @JvmField val b: Int,
) : () -> Any? {
    /**
     * This constructor takes the flag first and reorders the arguments, so both constructors build
     * the same object.
     */
    constructor(c: Boolean, d: Any?, b: Int) : this(d, c, b)

    override operator fun invoke(): Any? = when (b) {
        0 -> { (d as h_2).isEnabled = c; Unit }
        1 -> ContextMenuUi_androidKt.f(c, d as () -> Unit)
        2 -> BasicTextFieldKt.k(c, d as z)
        3 -> CoreTextFieldKt.o(c, d as LegacyPlatformTextInputServiceAdapter)
        4 -> ExposedDropdownMenuKt.b(c, d as FocusRequester)
        5 -> {
            val pool = d as androidx.room.coroutines.e_2
            val message = buildString {
                // A true c names a reader connection in the message, and false names a writer.
                append("Timed out attempting to acquire a " + (if (c) "reader" else "writer") + " connection.")
                append("\n\nWriter pool:\n")
                pool.c.d(this)
                append("Reader pool:")
                append('\n')
                pool.b.d(this)
            }
            // Raises the timeout as an SQL error; the pool's mode decides whether it propagates or is only printed.
            try {
                SqlExecutor.throwSqlError(5, message)
            } catch (e: SQLException) {
                // Mode 1 rethrows the error and mode 2 prints its stack trace; any other mode
                // drops it, and those non-throwing paths return Unit.
                when (pool.h) {
                    1 -> throw e
                    2 -> e.printStackTrace()
                }
            }
            Unit
        }
        else -> {
            val view = d as View
            // The view's context must itself be an Activity; an Activity wrapped in another
            // ContextWrapper makes this cast throw.
            val window = (view.context as android.app.Activity).window
            window.statusBarColor = androidx.compose.ui.graphics.Color.Transparent.toArgb()
            window.navigationBarColor = androidx.compose.ui.graphics.Color.Transparent.toArgb()
            s0_2.j(window, false)
            // Icons are dark only when c is false.
            val useDarkIcons = !c
            // The controller class is chosen by API level: one for 35 and up, one for 30 to 34,
            // and one below 30.
            val insetsController = if (Build.VERSION.SDK_INT >= 35) c2_2(window)
                else if (Build.VERSION.SDK_INT >= 30) b2(window) else a2_2(window)
            insetsController.i(useDarkIcons)
            // A second controller is built the same way for the navigation bar icons, with the
            // same dark-icon value.
            val navIconsController = if (Build.VERSION.SDK_INT >= 35) c2_2(window)
                else if (Build.VERSION.SDK_INT >= 30) b2(window) else a2_2(window)
            navIconsController.h(useDarkIcons)
            Unit
        }
    }
}
