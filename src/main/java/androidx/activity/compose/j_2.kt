package androidx.activity.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Holds a composition local whose default value comes from [b_2]. */
abstract class j_2 {
    /**
     * b_2(1) supplies the value when no provider exists above the reader.
     */
    companion object {
        @JvmField
        val a: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = b_2(1))
    }
}
