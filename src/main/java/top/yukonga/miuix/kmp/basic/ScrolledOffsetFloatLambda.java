/*
 * Captures a ScrolledOffset and a float limit, then computes a float from them with one of two
 * TopAppBarKt members. invoke boxes the primitive result so it can serve as a Function0 return
 * value, and the captured values never change.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;

// Computes a float from the scrolled offset; mode selects the calculation.
public final class ScrolledOffsetFloatLambda implements Function0 {
    public final int mode;
    public final ScrolledOffset offset;
    public final float limit;

    public ScrolledOffsetFloatLambda(ScrolledOffset offset, float limit, int mode) {
        this.mode = mode;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Both branches produce a primitive float, and the single Float.valueOf wraps whichever
        // one runs. Mode 0 picks the first calculation, and any other value, such as 1 or -3,
        // picks the second.
        return Float.valueOf(switch (i) {
            case 0 -> TopAppBarKt.q(this.offset, this.limit);
            default -> TopAppBarKt.b(this.offset, this.limit);
        });
    }
}
