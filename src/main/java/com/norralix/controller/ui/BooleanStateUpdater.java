/*
 * Callback that writes each Boolean it receives into a Compose state.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateUpdater implements Function1 {
    public final MutableState state;

    public BooleanStateUpdater(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Boolean newValue = (Boolean) value;
        // Unboxing throws NullPointerException on null, so a null never reaches the state.
        newValue.booleanValue();
        this.state.setValue(newValue);
        return Unit.INSTANCE;
    }
}
