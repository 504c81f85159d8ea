/*
 * Wraps five one-argument callbacks in one class, each forwarding the two captured objects c and d
 * plus the invoke argument to a helper in this package. b chooses the case, and the cast of the
 * argument shows the receiver each case expects: a Context for the external surface, a
 * PlacementScope for the marquee, a ContentDrawScope for both border cases, and a Throwable for
 * the focusable node, which any b outside 0 to 3 reaches.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class b_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * kind must match the types of first and second, since invoke casts them without any check and
     * throws ClassCastException on a mismatch.
     */
    public b_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.b) {
            case 0:
                return AndroidExternalSurface_androidKt.a((kotlin.jvm.functions.Function1) this.c, (AndroidExternalSurfaceState) this.d, (Context) arg);
            case 1:
                return MarqueeModifierNode.b((Placeable) this.c, (MarqueeModifierNode) this.d, (Placeable.PlacementScope) arg);
            case 2:
                return BorderModifierNode.d((Path) this.c, (Brush) this.d, (ContentDrawScope) arg);
            case 3:
                return BorderModifierNode.b((Outline.Generic) this.c, (Brush) this.d, (ContentDrawScope) arg);
            default:
                return FocusableNode.b((MutableInteractionSource) this.c, (Interaction) this.d, (Throwable) arg);
        }
    }
}
