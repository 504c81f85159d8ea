/*
 * Click action that writes a fixed string into a MutableState; Compose then recomposes whatever
 * reads that state.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState state;

    public SetStateAction(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches write the same value, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
