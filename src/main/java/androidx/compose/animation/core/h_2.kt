/*
 * Serves as a single Function1 for many callbacks. The caseIndex picks a branch, which casts the
 * two stored values and the call argument to that branch's types. Most branches delegate to
 * animation, runtime, font, text-editing or saving helpers. The others run a parameterized SQL
 * statement, fire haptic feedback, fill a lazy list, or forward a picked Uri and clear the state
 * that asked for it.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditProcessor
import com.norralix.controller.ui.screens.ItemTypeMapper
import com.norralix.controller.ui.screens.apprules.IndexedItemMapper
import com.norralix.controller.ui.screens.apprules.LazyAppItemContent
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import savedstate.SaverConfiguration
import serialization.SerializerHandle
import sqlite.SqlDatabase

/** Runs one of several merged single-argument lambda bodies, chosen by [caseIndex]. */
class h_2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 19 match fixed branches, and any other value goes to the saver branch at
        // the end. A stored value of the wrong type shows up as ClassCastException when the
        // function is invoked.
        when (caseIndex) {
            // Branches 0 through 13 only cast their inputs into a static helper call; their
            // behavior lives in those helpers.
            0 -> return InfiniteTransitionKt.a(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<*, *>,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )
            1 -> return SuspendAnimationKt.f(
                first as Function2<Any?, Any?, Any?>,
                second as TwoWayConverter<Any?, AnimationVector>,
                p1 as AnimationScope<Any?, AnimationVector>
            )
            2 -> return Transition.d(
                first as kotlinx.coroutines.CoroutineScope,
                second as Transition<*>,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )
            3 -> return TransitionKt.b(
                first as Transition<*>,
                second as Transition<Any?>,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )
            4 -> return TransitionKt.a(
                first as Transition<*>,
                second as Transition.DeferredAnimation<*, *>,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )
            5 -> return TransitionKt.e(
                first as Transition<*>,
                second as Transition.TransitionAnimationState<*, *>,
                p1 as androidx.compose.runtime.DisposableEffectScope
            )
            6 -> return ContextMenuArea_androidKt.d(
                first as Function0<Unit?>,
                second as androidx.compose.foundation.contextmenu.ContextMenuState,
                p1 as androidx.compose.ui.geometry.Offset
            )
            7 -> return androidx.compose.runtime.Recomposer.c(
                first as androidx.compose.runtime.Recomposer,
                second as Throwable,
                p1 as Throwable
            )
            8 -> return androidx.compose.runtime.Recomposer.b(
                first as androidx.compose.runtime.ControlledComposition,
                second as androidx.collection.a1_2<Any?>,
                p1
            )
            9 -> return Operations.a(
                first as Operations,
                second as String,
                p1
            )
            10 -> return `SnapshotStateList$Companion$CREATOR$1`.a(
                first as android.os.Parcel,
                second as ClassLoader,
                p1 as Int?
            )
            11 -> return FontFamilyResolverImpl.a(
                first as FontFamilyResolverImpl,
                second as TypefaceRequest,
                p1 as Function1<Any?, Unit?>
            )
            12 -> return TypefaceRequestCache.a(
                first as TypefaceRequestCache,
                second as TypefaceRequest,
                p1 as TypefaceResult
            )
            13 -> return EditProcessor.a(
                first as androidx.compose.ui.text.input.EditCommand,
                second as EditProcessor,
                p1 as androidx.compose.ui.text.input.EditCommand
            )
            14 -> {
                val query = first as String
                val args = second as List<Any?>
                val connection = p1 as SqlDatabase
                // Prepares the statement from the query string on each call, so nothing is cached
                // between invocations.
                val statement = connection.prepare(query)
                try {
                    // SQL parameter positions start at 1, so the counter begins there. Args [5,
                    // 7.9] bind 5 at position 1 and 7 at position 2, because toLong truncates, and
                    // an argument that is not a Number makes the cast throw.
                    var index = 1
                    for (arg in args) {
                        val value = (arg as Number).toLong()
                        statement.bindLong(index, value)
                        index = index + 1
                    }
                    // Steps the statement a single time and reads no result rows.
                    statement.step()
                    return Unit
                } finally {
                    // Runs whether binding or stepping succeeded or threw, so the prepared
                    // statement is closed on every path.
                    statement.close()
                }
            }
            15 -> {
                val feedback = first as androidx.compose.ui.hapticfeedback.HapticFeedback
                val listener = second as Function1<Boolean, Unit>
                val flag = p1 as Boolean
                // Long-press haptic feedback fires before the listener receives the flag.
                feedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                listener.invoke(flag)
                return Unit
            }
            16 -> {
                val items = first as List<Any?>
                val selectedItems = second as androidx.compose.runtime.MutableState<Any?>
                val scope = p1 as LazyListScope
                val key = androidx.compose.ui.text.c_2(28)
                // The item count, key mapper and content-type mapper all read the same list, so
                // keys and types stay aligned with indices. Each item's content gets the list and
                // the shared selection state.
                scope.items(
                    items.size,
                    IndexedItemMapper(items, 0, key),
                    ItemTypeMapper(items, 2),
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, LazyAppItemContent(items, selectedItems))
                )
                return Unit
            }
            17 -> {
                val selected = first as com.norralix.controller.ui.SchedulerViewModel
                val call = second as androidx.compose.runtime.MutableState<String?>
                val uri = p1 as android.net.Uri?
                if (uri != null) {
                    val target = call.value
                    if (target != null) {
                        selected.onUriPicked(uri, target)
                        call.value = null
                        return Unit
                    }
                    return Unit
                }
                return Unit
            }
            18 -> {
                // The cast requires a non-null Uri; the callback runs first and the state is
                // cleared after it.
                val uri = p1 as android.net.Uri
                (first as Function1<android.net.Uri, Unit>).invoke(uri)
                (second as androidx.compose.runtime.MutableState<Any?>).value = null
                return Unit
            }
            // Passes the second stored value and the argument through untyped; only the first is
            // cast, to BooleanRef.
            19 -> return `SequencesKt___SequencesKt$minus$1`.a(
                first as Ref.BooleanRef,
                second,
                p1
            )
            else -> return androidx.compose.runtime.saveable.serialization.SerializableSaverKt.a(
                first as SerializerHandle,
                second as SaverConfiguration,
                p1 as android.os.Bundle
            )
        }
    }

}
