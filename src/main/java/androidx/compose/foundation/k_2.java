/*
 * Defers one of two composable calls that take the same nine arguments in the same order, chosen
 * by the mode given to the single constructor. invoke supplies the Composer and the unboxed int
 * from its own arguments.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class k_2 implements Function2 {
    // Selects which composable call invoke makes.
    public final int b;

    public final PopupPositionProvider c;
    public final Function2 d;
    public final BasicTooltipState e;
    public final Modifier f;
    public final boolean g;
    public final boolean h;
    public final Function2 i;
    public final int j;
    public final int k;

    /**
     * primaryFlag and secondaryFlag are stored as g and h and forwarded in that order; changed and
     * defaults become j and k and come just before the Composer.
     */
    public k_2(PopupPositionProvider popupPositionProvider, Function2 content, BasicTooltipState basicTooltipState, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, Function2 tooltip, int changed, int defaults, int mode) {
        this.b = mode;
        this.c = popupPositionProvider;
        this.d = content;
        this.e = basicTooltipState;
        this.f = modifier;
        this.g = primaryFlag;
        this.h = secondaryFlag;
        this.i = tooltip;
        this.j = changed;
        this.k = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Mode 0 picks BasicTooltipKt.a. Every other value, including a negative one, reaches the
        // default branch, which calls BasicTooltip_androidKt.a with an identical argument list.
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BasicTooltipKt.a(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BasicTooltip_androidKt.a(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, composer, intValue);
            }
        }
    }
}
