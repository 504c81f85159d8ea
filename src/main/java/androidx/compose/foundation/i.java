/*
 * Defers one of two composable calls until a Composer and changed Integer are supplied, with both
 * calls sharing the slots e, f, g and h. When b is 0, the slots hold a popup position provider,
 * tooltip state, scope and content for BasicTooltipKt.d. When b is 1, they hold a shape, click
 * callback, colors and content for TimePickerKt.u. Both calls receive the flag c and the changed
 * flags d, and the incoming Integer is forwarded unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke runs.
    public final int b;
    public final Object e;
    public final Object f;
    public final Object g;
    public final boolean c;
    /**
     * Typed as Function so it can hold the two-argument content of case 0 or the three-argument
     * content of case 1.
     */
    public final Function h;
    public final int d;

    public i(PopupPositionProvider popupPositionProvider, BasicTooltipState tooltipState, CoroutineScope scope, boolean flag, Function2 content, int changed) {
        this.b = 0;
        this.e = popupPositionProvider;
        this.f = tooltipState;
        this.g = scope;
        this.c = flag;
        this.h = content;
        this.d = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.b) {
            case 0:
                return BasicTooltipKt.d((PopupPositionProvider) this.e, (BasicTooltipState) this.f, (CoroutineScope) this.g, this.c, (Function2) this.h, this.d, (Composer) composerArg, (Integer) changedArg);
            default:
                return TimePickerKt.u(this.c, (Shape) this.e, (Function0) this.f, (TimePickerColors) this.g, (Function3) this.h, this.d, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Time picker constructor. Its parameter list starts with the boolean, which keeps it distinct
     * from the tooltip constructor and sets b to 1.
     */
    public i(boolean flag, Shape shape, Function0 onClick, TimePickerColors colors, Function3 content, int changed) {
        this.b = 1;
        this.c = flag;
        this.e = shape;
        this.f = onClick;
        this.g = colors;
        this.h = content;
        this.d = changed;
    }
}
