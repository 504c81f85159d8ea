/*
 * Holds many one-argument mappings in one class, chosen by the kind fixed at construction: casts,
 * character mappings, serializer lookups, descriptor checks and popup helpers. Any kind above 15
 * falls to the last branch.
 */
package window.metrics

import android.content.Context
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.runtime.DisposableEffectScope
import converter.SerializerConverter
import descriptor.DescriptorBuilder
import serializer.KClassSerializer
import serializer.SerializerHandle
import sql.SqlExecutor
import support.SerializerSupport
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils
import top.yukonga.miuix.kmp.utils.d
import wrapper.WrappedSerializer
import kotlin.reflect.KClass

class MappingFunction(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 as DensityProvider

        1 -> p1 as String

        2 -> kotlin.time.b(p1 as Char)

        3 -> kotlin.time.e(p1 as Char)

        4 -> kotlin.time.c(p1 as Char)

        5 -> kotlin.time.a(p1 as Char)

        6 -> kotlin.time.f(p1 as Char)

        7 -> kotlin.time.d(p1 as Char)

        8 -> ProcessTextApi23Impl.a(p1 as Context)

        // Only the first handle of the list is wrapped. An empty list throws
        // NoSuchElementException.
        9 -> WrappedSerializer((p1 as List<*>).first() as SerializerHandle)

        10 -> {
            val kClass = p1 as KClass<*>
            // A serializer found by SqlExecutor is used first. Only when none is found and
            // SerializerSupport accepts the class is a new KClassSerializer built. Otherwise the
            // result is null.
            SqlExecutor.findSerializer(kClass)
                ?: if (SerializerSupport.supports(kClass)) KClassSerializer(kClass) else null
        }

        11 -> {
            val kClass = p1 as KClass<*>
            val serializer = SqlExecutor.findSerializer(kClass)
                ?: if (SerializerSupport.supports(kClass)) KClassSerializer(kClass) else null
            // This does the same lookup as kind 10, then converts any serializer found. When none
            // is found, the result stays null.
            if (serializer != null) SerializerConverter.convert(serializer) else null
        }

        12 -> {
            // This only checks the argument's type, throwing if it is not a DescriptorBuilder, and
            // returns Unit. Kind 13 does the same.
            p1 as DescriptorBuilder
            Unit
        }

        13 -> {
            p1 as DescriptorBuilder
            Unit
        }

        14 -> MiuixPopupUtils.Companion.g(p1 as Int)

        15 -> MiuixPopupUtils.Companion.w(p1 as Int)

        else -> d(p1 as DisposableEffectScope)
    }
}
