/*
 * Captures a Placeable and two ints so a placement helper can run later against a
 * Placeable.PlacementScope. b picks ScrollNode's helper for 0 and the
 * MinimumInteractiveModifierNode one otherwise; both receive c, d and e in that order.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class b0_2 implements kotlin.jvm.functions.Function1 {
    // Selects which placement body invoke runs.
    public final int b;
    public final int c;
    public final Placeable d;
    public final int e;

    public b0_2(int offset, Placeable placeable, int width) {
        this.b = 1;
        this.c = offset;
        this.d = placeable;
        this.e = width;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.b) {
            case 0:
                return ScrollNode.b(this.c, this.d, this.e, (Placeable.PlacementScope) scope);
            default:
                return MinimumInteractiveModifierNode.a(this.c, this.d, this.e, (Placeable.PlacementScope) scope);
        }
    }

    /**
     * The constructor chosen depends on which comes first: a Placeable first gives case 0, and an
     * int first (the one above) gives case 1.
     */
    public b0_2(Placeable placeable, int offset, int width) {
        this.b = 0;
        this.d = placeable;
        this.c = offset;
        this.e = width;
    }
}
