/*
 * A composable callback that captures one untyped value, a long and an int. On invoke it forwards
 * them, with the Composer and the unboxed changed value, to one of three helpers chosen by id. The
 * untyped value must be a Function2 for id 0, a FloatProducer for id 1 and a String for any other
 * id.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.extra.SuperArrowKt;

public final class s implements Function2 {
    public final int b;
    public final long c;
    public final Object e;
    public final int d;

    public s(Object captured, long color, int i, int classId) {
        this.b = classId;
        this.e = captured;
        this.c = color;
        this.d = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return TextFieldImplKt.d(this.c, (Function2) this.e, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return PullToRefreshKt.d((FloatProducer) this.e, this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SuperArrowKt.a((String) this.e, this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Shortcut for id 0 that stores the Function2 in e, the slot that branch casts.
     */
    public s(long color, Function2 function2, int i) {
        this.b = 0;
        this.c = color;
        this.e = function2;
        this.d = i;
    }
}
