/*
 * Implements MarqueeSpacing by delegating calculateSpacing to one of two helpers, passing the
 * stored float b with the density, size and content width. kind 0 chooses the BasicMarqueeKt
 * helper, and any other kind chooses the companion one.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Density;

public final class g_2 implements MarqueeSpacing {
    // Selects which spacing calculation is used.
    public final int a;
    public final float b;

    public g_2(float value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int size, int contentWidth) {
        switch (this.a) {
            case 0:
                return BasicMarqueeKt.a(this.b, density, size, contentWidth);
            default:
                return MarqueeSpacing.Companion.a(this.b, density, size, contentWidth);
        }
    }
}
