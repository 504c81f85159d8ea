/*
 * Forwards its single argument, with three captured objects and a flag, to one of three
 * scope-based routines. The argument goes to LazyListMeasureKt.d when b is 0 and to
 * LazyGridMeasureKt.c when b is 1, both with a placement scope. Any other b sends it to
 * WideNavigationRailKt.i with a graphics-layer scope.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    public final int b;
    public final Object c;
    public final Object d;
    public final boolean f;
    public final Object e;

    @Override
    public final Object invoke(final Object obj) {
        // obj must be a Placeable.PlacementScope for cases 0 and 1 and a GraphicsLayerScope
        // otherwise. A mismatch throws ClassCastException.
        switch (this.b) {
            case 0:
                return LazyListMeasureKt.d((MutableState) this.c, (List) this.d, (List) this.e, this.f, (Placeable.PlacementScope) obj);
            case 1:
                return LazyGridMeasureKt.c((MutableState) this.c, (List) this.d, (List) this.e, this.f, (Placeable.PlacementScope) obj);
            default:
                return WideNavigationRailKt.i((Animatable) this.c, (ModalWideNavigationRailState) this.d, (RailPredictiveBackState) this.e, this.f, (GraphicsLayerScope) obj);
        }
    }

    /**
     * The selector comes last. c is a MutableState for the measure cases and an Animatable for the
     * rail case.
     */
    public j_2(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = z;
    }
}
