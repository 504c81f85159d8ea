/*
 * Wraps one of two Transition effect callbacks as a one-argument function taking a
 * DisposableEffectScope: b of 0 passes the captured Transition c to TransitionKt.h, and any other
 * value passes it to TransitionKt.c.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class q_2 implements kotlin.jvm.functions.Function1 {
    // Selects which effect body invoke runs.
    public final int b;
    public final Transition c;

    public q_2(Transition transition, int kind) {
        this.b = kind;
        this.c = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.b) {
            case 0:
                return TransitionKt.h(this.c, (DisposableEffectScope) scope);
            default:
                return TransitionKt.c(this.c, (DisposableEffectScope) scope);
        }
    }
}
