/*
 * Gives a no-argument callback that returns the result of ExitUntilCollapsedScrollBehavior.a for
 * kind 0, PullToRefreshKt.a for kind 1, or TopAppBarKt.i for any other kind value.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;

public final class SelectorFunction0 implements Function0 {
    public final int kind;

    public SelectorFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExitUntilCollapsedScrollBehavior.a();
            case 1:
                return PullToRefreshKt.a();
            default:
                return TopAppBarKt.i();
        }
    }
}
