/*
 * Replays one of three composable calls from captured arguments when invoked with a Composer and
 * an int. Cases 0 and 1 forward a lazy-list configuration to LazyDslKt.c or LazyDslKt.b, with the
 * arrangement and alignment held untyped in l and m. Any other selector value calls
 * IconButtonKt.l, which reads the same fields with different meanings. Each of the two
 * constructors fills the fields to match the branch it targets.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    // Selects which composable this lambda calls
    public final int b;
    /**
     * l and m carry the arrangement and alignment in cases 0 and 1. In the icon-button branch they
     * carry the BorderStroke and the MutableInteractionSource instead.
     */
    public final Object l;
    public final Object m;
    public final int j;
    public final int k;
    /**
     * g is a FlingBehavior for the list cases and a Function2 for the icon button. d and e
     * likewise switch between list state and padding, and the Shape and the colors.
     */
    public final Object g;
    public final boolean f;
    public final Object e;
    public final Function1 i;
    public final Object d;
    public final boolean h;
    public final Modifier c;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Case 0 casts l and m to vertical arrangement and horizontal alignment, and case 1 casts
        // them the other way round. A selector that disagrees with what was stored fails with
        // ClassCastException here.
        switch (this.b) {
            case 0:
                return LazyDslKt.c(this.c, (LazyListState) this.d, (PaddingValues) this.e, this.f, (Arrangement.Vertical) this.l, (Alignment.Horizontal) this.m, (FlingBehavior) this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LazyDslKt.b(this.c, (LazyListState) this.d, (PaddingValues) this.e, this.f, (Arrangement.Horizontal) this.l, (Alignment.Vertical) this.m, (FlingBehavior) this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The icon-button call takes the boolean f and the Function1 i before the
                // Modifier, unlike the list calls, which start with the Modifier.
                return IconButtonKt.l(this.f, this.i, this.c, this.h, (Shape) this.d, (IconToggleButtonColors) this.e, (BorderStroke) this.l, (MutableInteractionSource) this.m, (Function2) this.g, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * i3 must be 0 or 1. Any other value would route these list arguments into the icon-button
     * casts.
     */
    public c_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2, int i3) {
        this.b = i3;
        this.c = modifier;
        this.d = lazyListState;
        this.e = paddingValues;
        this.f = z;
        this.l = obj;
        this.m = obj2;
        this.g = flingBehavior;
        this.h = z2;
        this.i = function1;
        this.j = i;
        this.k = i2;
    }

    /**
     * Fixes b at 2. The Shape, the colors, the border and the interaction source go into the d, e,
     * l and m slots that the list cases use for other types.
     */
    public c_2(boolean z, Function1 function1, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.b = 2;
        this.f = z;
        this.i = function1;
        this.c = modifier;
        this.h = z2;
        this.d = shape;
        this.e = iconToggleButtonColors;
        this.l = borderStroke;
        this.m = mutableInteractionSource;
        this.g = function2;
        this.j = i;
        this.k = i2;
    }
}
