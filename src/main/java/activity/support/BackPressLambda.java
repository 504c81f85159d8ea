/*
 * Function0 that calls one method on a captured a_2 instance, chosen by kind, and always returns
 * Unit.
 */
package activity.support;

import androidx.activity.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressLambda implements Function0 {
    public final int kind;
    public final a_2 dispatcher;

    public BackPressLambda(a_2 dispatcher, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 calls c(). Kind 0 and every other value call d(), so only 1 differs.
        switch (this.kind) {
            case 0:
                this.dispatcher.d();
                break;
            case 1:
                this.dispatcher.c();
                break;
            default:
                this.dispatcher.d();
                break;
        }
        return Unit.INSTANCE;
    }
}
