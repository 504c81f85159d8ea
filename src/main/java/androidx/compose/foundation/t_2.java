/*
 * Pairs a CombinedClickableNode with the Offset passed to invoke and sends both to one of three
 * static handlers, chosen by mode.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1 {
    // Selects which pointer callback invoke makes.
    public final int b;

    public final CombinedClickableNode c;

    public t_2(CombinedClickableNode combinedClickableNode, int mode) {
        this.b = mode;
        this.c = combinedClickableNode;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch passes the node first and the cast Offset second. Mode 0 maps to b, mode 1
        // to c, and any other value to a.
        switch (this.b) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(this.c, (Offset) p1);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(this.c, (Offset) p1);
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(this.c, (Offset) p1);
        }
    }
}
