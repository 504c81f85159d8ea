/*
 * A capture-free two-argument callback. Id 0 casts its arguments to a SaverScope and an
 * AnchoredDraggableState for a, called through the AnchoredDraggableState.Companion type. Any
 * other id casts them to two IntRects for DropdownMenuPositionProvider.a.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    public final int b;

    public h_2(int classId) {
        this.b = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
            default:
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
        }
    }
}
