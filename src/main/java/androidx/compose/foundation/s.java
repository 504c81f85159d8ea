/*
 * Defers a call on a stored modifier node, chosen by mode, and returns that call's result
 * unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    // Selects which node callback invoke makes.
    public final int b;

    public final Modifier.Node c;

    /**
     * Accepts any Modifier.Node, but invoke casts it to CombinedClickableNode, MarqueeModifierNode
     * or ScrollingContainerNode according to mode, so a wrong pairing fails only when invoked.
     */
    public s(int mode, Modifier.Node node) {
        this.b = mode;
        this.c = node;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return CombinedClickableNode.c((CombinedClickableNode) this.c);
            case 1:
                return MarqueeModifierNode$runAnimation$2.d((MarqueeModifierNode) this.c);
            default:
                return ScrollingContainerNode.a((ScrollingContainerNode) this.c);
        }
    }
}
