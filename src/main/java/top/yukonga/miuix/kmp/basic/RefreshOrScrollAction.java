/*
 * Holds two untyped values and, on invoke, casts them for either refresh text resolution (kind 0)
 * or a scroll-state read (any other kind).
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RefreshOrScrollAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are not checked here; a wrong pairing with kind fails on the cast in
     * invoke.
     */
    public RefreshOrScrollAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PullToRefreshKt.resolveRefreshTexts((PullToRefreshState) first, (List) second);
            default:
                return TopAppBarKt.readScrollState((ScrollBehavior) first, (State) second);
        }
    }
}
