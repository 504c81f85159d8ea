/*
 * Writes a fixed value into a MutableState chosen by variant: 0 and 3 write SubPage, 1 writes
 * Home, 2 writes NestedSubPage, and 4 or any other value writes false.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int variant;
    /**
     * Its value type must suit the variant, Screen values for 0 to 3 and Boolean otherwise;
     * nothing here checks that.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(SubPage.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Home.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(NestedSubPage.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(SubPage.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
