/*
 * Holds every argument of a lazy-list composable call and replays that call when invoked with a
 * Composer and an int. The constructor stores the selector b and two untyped slots, m and n.
 * invoke casts those slots to the arrangement and alignment types of one orientation and forwards
 * all fields to LazyDslKt.d when b is 0, or to LazyDslKt.f for any other value.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    // Selects which composable this lambda calls
    public final int b;
    /**
     * These slots are untyped so one class can carry either orientation. Case 0 casts m and n to
     * Arrangement.Vertical and Alignment.Horizontal, and the other branch casts them to
     * Arrangement.Horizontal and Alignment.Vertical.
     */
    public final Object m;
    public final Object n;
    public final int k;
    public final int l;
    public final Function1 j;
    public final PaddingValues e;
    public final boolean f;
    public final boolean h;
    public final OverscrollEffect i;
    public final FlingBehavior g;
    public final LazyListState d;
    public final Modifier c;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.b) {
            case 0:
                // obj must be a Composer and obj2 a boxed Integer. A wrong type throws
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                return LazyDslKt.d(this.c, this.d, this.e, this.f, (Arrangement.Vertical) this.m, (Alignment.Horizontal) this.n, this.g, this.h, this.i, this.j, this.k, this.l, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LazyDslKt.f(this.c, this.d, this.e, this.f, (Arrangement.Horizontal) this.m, (Alignment.Vertical) this.n, this.g, this.h, this.i, this.j, this.k, this.l, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * i3 is the selector and comes last. A mismatch between it and the runtime types of obj and
     * obj2 only shows up at invoke, as a ClassCastException.
     */
    public a_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.b = i3;
        this.c = modifier;
        this.d = lazyListState;
        this.e = paddingValues;
        this.f = z;
        this.m = obj;
        this.n = obj2;
        this.g = flingBehavior;
        this.h = z2;
        this.i = overscrollEffect;
        this.j = function1;
        this.k = i;
        this.l = i2;
    }
}
