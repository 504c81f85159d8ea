/*
 * Runs one of two tooltip helpers on a captured BasicTooltipState and CoroutineScope when invoked
 * with no arguments. Which helper runs depends only on which constructor built the object.
 */
package androidx.compose.foundation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class h_2 implements kotlin.jvm.functions.Function0 {
    // Selects which tooltip action invoke runs.
    public final int b;
    public final BasicTooltipState c;
    public final CoroutineScope d;

    /**
     * The state-first parameter order selects case 1, the BasicTooltipKt.e call.
     */
    public h_2(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.b = 1;
        this.c = basicTooltipState;
        this.d = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return BasicTooltipKt.g(this.c, this.d);
            default:
                return BasicTooltipKt.e(this.c, this.d);
        }
    }

    /**
     * The scope-first parameter order selects case 0. The stored fields are the same as above, and
     * only b differs.
     */
    public h_2(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.b = 0;
        this.d = coroutineScope;
        this.c = basicTooltipState;
    }
}
