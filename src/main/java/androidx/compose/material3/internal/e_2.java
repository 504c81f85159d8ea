/*
 * A placement callback that captures a Placeable and an int. It passes both, with the incoming
 * Placeable.PlacementScope, to AccessibilityUtilKt.e for id 0 or to AccessibilityUtilKt.b for any
 * other id.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final int b;
    public final Placeable c;
    public final int d;

    public e_2(Placeable placeable, int i, int classId) {
        this.b = classId;
        this.c = placeable;
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return AccessibilityUtilKt.e(this.c, this.d, (Placeable.PlacementScope) obj);
            default:
                return AccessibilityUtilKt.b(this.c, this.d, (Placeable.PlacementScope) obj);
        }
    }
}
