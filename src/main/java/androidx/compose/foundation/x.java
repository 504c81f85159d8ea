/*
 * Defers one of three static calls on a stored MagnifierNode, chosen by mode.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class x implements Function0 {
    // Selects which magnifier callback invoke makes.
    public final int b;

    public final MagnifierNode c;

    public x(MagnifierNode magnifierNode, int mode) {
        this.b = mode;
        this.c = magnifierNode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls a, mode 1 calls b and every other value calls c, each with the same stored
        // node.
        switch (this.b) {
            case 0:
                return MagnifierNode.a(this.c);
            case 1:
                return MagnifierNode.b(this.c);
            default:
                return MagnifierNode.c(this.c);
        }
    }
}
