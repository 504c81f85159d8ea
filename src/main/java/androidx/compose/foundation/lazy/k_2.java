/*
 * Forwards its single argument, with two captured objects and a flag, to one of three routines.
 * Lists use LazyListMeasureKt.b when b is 0, grids use LazyGridMeasureKt.a when b is 1, and any
 * other b uses PagerKt.g with a semantics receiver. The first constructor serves the two placement
 * cases, and the second fixes the pager case.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class k_2 implements Function1 {
    public final int b;
    public final boolean e;
    public final Object c;
    public final Object d;

    @Override
    public final Object invoke(final Object obj) {
        switch (this.b) {
            case 0:
                return LazyListMeasureKt.b((List) this.c, (List) this.d, this.e, (Placeable.PlacementScope) obj);
            case 1:
                return LazyGridMeasureKt.a((List) this.c, (List) this.d, this.e, (Placeable.PlacementScope) obj);
            default:
                // The pager call takes the flag first, unlike the placement calls, where it comes
                // after both captured objects.
                return PagerKt.g(this.e, (PagerState) this.c, (CoroutineScope) this.d, (SemanticsPropertyReceiver) obj);
        }
    }

    /**
     * i must be 0 or 1. Any other value would cast these lists to PagerState and CoroutineScope in
     * invoke.
     */
    public k_2(List list, List list2, boolean z, int i) {
        this.b = i;
        this.c = list;
        this.d = list2;
        this.e = z;
    }

    public k_2(boolean z, PagerState pagerState, CoroutineScope coroutineScope) {
        this.b = 2;
        this.e = z;
        this.c = pagerState;
        this.d = coroutineScope;
    }
}
