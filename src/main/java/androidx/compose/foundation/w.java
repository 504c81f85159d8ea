/*
 * Supplies one of two values on demand with no captured state: mode 0 calls IndicationKt.a and any
 * other mode calls OverscrollConfiguration_androidKt.a.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class w implements Function0 {
    // Selects which default value invoke returns.
    public final int b;

    public w(int mode) {
        this.b = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
