/*
 * Binds a String to one of three semantics functions. invoke casts its single argument to
 * SemanticsPropertyReceiver and passes it after the String.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    // Selects which semantics call invoke makes.
    public final int b;
    public final String c;

    public l_2(String text, int mode) {
        this.b = mode;
        this.c = text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Modes 0 and 1 each pick their own call; any other value selects ImageKt.a.
        switch (this.b) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(this.c, (SemanticsPropertyReceiver) p1);
            case 1:
                return CanvasKt.c(this.c, (SemanticsPropertyReceiver) p1);
            default:
                return ImageKt.a(this.c, (SemanticsPropertyReceiver) p1);
        }
    }
}
