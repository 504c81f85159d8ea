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
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing makes a null argument throw before the state changes.
        bool.booleanValue();
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
