/*
 * Gives a PullToRefreshState one of four no-argument computations, picked by kind, and returns
 * that computation's result on each invoke.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;

public final class PullToRefreshStateAction implements Function0 {
    public final int kind;
    public final PullToRefreshState pullToRefreshState;

    public PullToRefreshStateAction(PullToRefreshState pullToRefreshState, int kind) {
        this.kind = kind;
        this.pullToRefreshState = pullToRefreshState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 goes through PullToRefreshState$1 rather than through a static method of
                // PullToRefreshState, as the other kinds do.
                return PullToRefreshState$1.resolveState(pullToRefreshState);
            case 1:
                return PullToRefreshState.computeRefreshProgress(pullToRefreshState);
            case 2:
                return PullToRefreshState.computeIndicatorOffset(pullToRefreshState);
            default:
                return PullToRefreshState.computeRefreshThreshold(pullToRefreshState);
        }
    }
}
