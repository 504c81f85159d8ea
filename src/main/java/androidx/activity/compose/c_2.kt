/*
 * Runs one of three bodies on its argument, chosen by b, after casting the captured values c to g
 * to the types that body needs. Body 0 registers with a ResultRegistry and keeps the result in
 * holder.a. Body 1 forwards everything to the text input adapter. Every other b builds a path and
 * calls a two-argument function.
 */
package androidx.activity.compose

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import app.result.ResultRegistry
import support.SqlExecutor

/** One-argument function object shared by several call sites; [b] picks the body that runs. */
class c_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val b: Int,
) : (Any?) -> Any? {
    /**
     * For any b other than 0 or 1, the three strings are appended to basePath, so ["root"] with
     * "a", "b", "c" passes ["root", "a", "b", "c"] together with the new value, and the call
     * returns Unit.
     */
    override operator fun invoke(arg: Any?): Any? = when (b) {
        // The scope argument is cast but never used, so a wrong type still throws; the
        // registration is stored in holder.a before e_2(holder, 0) is built and returned.
        0 -> { val holder = c as a_2; val registry = d as ResultRegistry; val key = e as String; val contract = f as SqlExecutor; val callbackState = g as State<*>; val scope = arg as DisposableEffectScope; holder.a = registry.register(key, contract, d_2(callbackState, 0)); e_2(holder, 0) }
        1 -> AndroidLegacyPlatformTextInputServiceAdapter.a(c as TextFieldValue, d as AndroidLegacyPlatformTextInputServiceAdapter, e as ImeOptions, f as Function1<*, *>, g as Function1<*, *>, arg as LegacyTextInputMethodRequest)
        else -> { val onValueChange = c as Function2<Any?, Any?, Any?>; val basePath = d as List<*>; val first = e as String; val second = f as String; val third = g as String; val newValue = arg as String; onValueChange(basePath + first + second + third, newValue); Unit }
    }
}
