/*
 * Wraps four captured values in one Function1. Invoke casts them to the types of the branch picked
 * by caseIndex, adds the argument and delegates, so a mismatch between caseIndex and the stored
 * types fails with ClassCastException only when it is called.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Runs one of two merged single-argument lambda bodies, chosen by [caseIndex]. */
class a_2(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Every nonzero caseIndex takes this branch, negative values included.
        if (caseIndex != 0) return `InfiniteTransition$run$1$1`.h(
            captured1 as MutableState<Any?>,
            captured2 as InfiniteTransition,
            captured3 as Ref.FloatRef,
            captured4 as CoroutineScope,
            p1 as Long?
        )
        return `Animatable$runAnimation$2`.d(
            captured1 as Animatable<*, *>,
            captured2 as AnimationState<*, *>,
            captured3 as Function1<Any?, Unit>,
            captured4 as Ref.BooleanRef,
            p1 as AnimationScope<*, *>
        )
    }

}
