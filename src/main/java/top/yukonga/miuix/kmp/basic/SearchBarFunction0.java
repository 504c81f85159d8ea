/*
 * Turns a stored Function1 into a no-argument callback: invoke hands that callback to
 * SearchBarKt.n when kind is 0, and to SearchBarKt.l for every other kind.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarFunction0 implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SearchBarFunction0(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchBarKt.n(this.callback);
            default:
                return SearchBarKt.l(this.callback);
        }
    }
}
