/*
 * A zero-argument callback that holds two untyped values. When invoked, it casts them to the
 * argument types of one of four static helpers chosen by id and returns that helper's result.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import shape.AnimatedShapeSource;

public final class d_2 implements Function0 {
    public final int b;
    public final Object c;
    public final Object d;

    public d_2(int classId, Object first, Object second) {
        this.b = classId;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.g((Listener) this.c, (AccessibilityManager) this.d);
            case 1:
                // Here the second stored value is passed without a cast, so this branch accepts
                // any object in that slot.
                return AnchoredDraggableState.e((AnchoredDraggableState) this.c, this.d);
            case 2:
                return AnimatedShapeKt.a((AnimatedShapeSource) this.c, (RoundedCornerShape) this.d);
            // Every id above 2 reaches the tooltip helper, which needs a CoroutineScope in the
            // first slot and a TooltipState in the second.
            default:
                return BasicTooltipKt.c((CoroutineScope) this.c, (TooltipState) this.d);
        }
    }
}
