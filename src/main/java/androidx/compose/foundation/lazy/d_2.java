/*
 * Takes an Integer, unboxes it and passes it with the captured object c to
 * LazyListIntervalContent.c when b is 0, or to LazyListIntervalContent.b otherwise. A null
 * argument throws NullPointerException on unboxing.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int b;
    public final Object c;

    @Override
    public final Object invoke(final Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.b) {
            case 0:
                return LazyListIntervalContent.c(intValue, this.c);
            default:
                return LazyListIntervalContent.b(intValue, this.c);
        }
    }

    public d_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }
}
