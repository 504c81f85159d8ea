/*
 * Function0 bound to an h_2 instance. Kind 0 only calls getClass on it, which throws if it is
 * null. Other kinds return a Boolean derived from the r_2 held in its field a.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    public final int b;
    public final h_2 c;

    public g_2(h_2 tracker, int i) {
        this.b = i;
        this.c = tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                this.c.getClass();
                return Unit.INSTANCE;
            default:
                r_2 database = this.c.a;
                // Gives FALSE only when g() is true and i() is false. For example, g true with i
                // true yields TRUE.
                if (database.g() && !database.i()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
