/*
 * Supplies the LifecycleOwner composition local. It reuses the Compose UI platform's own local,
 * found by reflection, when that getter exists and is not marked Deprecated. Otherwise it creates
 * a static local with default b_2(23).
 */
package app.compose

import androidx.activity.compose.b_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w

object LifecycleOwnerLocal {
    val local: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            val cls = w::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = cls.getMethod("getLocalLifecycleOwner")
            val isDeprecated = getter.annotations.any { it is Deprecated }
            if (isDeprecated) null else getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }.getOrNull()
            ?: staticCompositionLocalOf(b_2(23))
}
