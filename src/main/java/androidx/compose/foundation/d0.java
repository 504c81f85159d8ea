/*
 * Reads one of two boolean values from a ScrollState on each call and boxes it. kind 0 calls
 * ScrollState.e and any other kind ScrollState.d, so the result comes from the state at call time.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class d0 implements Function0 {
    // Selects which flag invoke reads.
    public final int b;
    public final ScrollState c;

    public d0(ScrollState scrollState, int kind) {
        this.b = kind;
        this.c = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return Boolean.valueOf(ScrollState.e(this.c));
            default:
                return Boolean.valueOf(ScrollState.d(this.c));
        }
    }
}
