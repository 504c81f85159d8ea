/*
 * A zero-argument callback that holds one TextFieldDecoratorModifierNode and, on each invoke,
 * passes it to one static helper chosen by the id fixed at construction, then returns that
 * helper's result unchanged. Ids 0 and 1 reach helpers on two nested lambda-holder classes of the
 * node. Ids 2 to 12 reach static methods on the node class itself.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0 {
    public final int b;
    public final TextFieldDecoratorModifierNode c;

    public v_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int classId) {
        this.b = classId;
        this.c = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        // The default branch catches every id outside 0 to 12, so a value such as 13 or -1 runs g
        // instead of failing.
        switch (this.b) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.d(this.c);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.d(this.c);
            case 2:
                return TextFieldDecoratorModifierNode.u(this.c);
            case 3:
                return TextFieldDecoratorModifierNode.A(this.c);
            case 4:
                return TextFieldDecoratorModifierNode.n(this.c);
            case 5:
                return TextFieldDecoratorModifierNode.a(this.c);
            case 6:
                return TextFieldDecoratorModifierNode.q(this.c);
            case 7:
                return TextFieldDecoratorModifierNode.x(this.c);
            case 8:
                return TextFieldDecoratorModifierNode.e(this.c);
            case 9:
                return TextFieldDecoratorModifierNode.c(this.c);
            case 10:
                return TextFieldDecoratorModifierNode.y(this.c);
            case 11:
                return TextFieldDecoratorModifierNode.m(this.c);
            case 12:
                return TextFieldDecoratorModifierNode.o(this.c);
            default:
                return TextFieldDecoratorModifierNode.g(this.c);
        }
    }
}
