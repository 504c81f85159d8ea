/*
 * A zero-argument callback that captures a TextFieldDecoratorModifierNode and an int, and on each
 * invoke passes both to one of two static methods on the node class, picked by the id fixed at
 * construction.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class u implements Function0 {
    public final int b;
    public final TextFieldDecoratorModifierNode c;
    public final int d;

    public u(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int classId) {
        this.b = classId;
        this.c = textFieldDecoratorModifierNode;
        this.d = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs k, and every other id, including negative ones, runs d.
        switch (this.b) {
            case 0:
                return TextFieldDecoratorModifierNode.k(this.c, this.d);
            default:
                return TextFieldDecoratorModifierNode.d(this.c, this.d);
        }
    }
}
