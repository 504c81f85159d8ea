/*
 * Reports the index of the first item now visible in a lazy list, reading it afresh from the list
 * state on each call and boxing it as an Integer. Both kinds give the same result.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class FirstVisibleIndexGetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final LazyListState listState;

    public FirstVisibleIndexGetter(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read at call time, so callers see scroll changes without building a
                // new instance.
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
            default:
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
        }
    }
}
