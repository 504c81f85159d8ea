/*
 * Function0 adapter that runs the wrapped action and returns Unit.
 */
package com.norralix.controller.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0 {
    public final int variant;
    public final Function0 action;

    public ClickCallback(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches, including default for any variant besides 0 and 1, call action
        // exactly once, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
