/*
 * A placement callback that captures a Placeable and two floats. With the incoming PlacementScope,
 * they go to the a helper of DraggableAnchorsNode for id 0, or of DraggableAnchorsNodeV2 for any
 * other id, with the floats kept in constructor order.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1 {
    public final int b;
    public final Placeable c;
    public final float d;
    public final float e;

    public q_2(Placeable placeable, float firstValue, float secondValue, int classId) {
        this.b = classId;
        this.c = placeable;
        this.d = firstValue;
        this.e = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return DraggableAnchorsNode.a(this.c, this.d, this.e, (Placeable.PlacementScope) obj);
            default:
                return DraggableAnchorsNodeV2.a(this.c, this.d, this.e, (Placeable.PlacementScope) obj);
        }
    }
}
