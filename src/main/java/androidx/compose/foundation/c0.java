/*
 * Supplies one of two float readings from a ScrollNode, boxed as a Float and read again on every
 * invoke. Index 0 calls ScrollNode.a, and any other index calls ScrollNode.c.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class c0 implements Function0 {
    // Selects which value invoke reads.
    public final int b;
    public final ScrollNode c;

    public c0(ScrollNode node, int index) {
        this.b = index;
        this.c = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return Float.valueOf(ScrollNode.a(this.c));
            default:
                return Float.valueOf(ScrollNode.c(this.c));
        }
    }
}
