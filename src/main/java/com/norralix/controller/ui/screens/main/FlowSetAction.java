package com.norralix.controller.ui.screens.main;

import com.norralix.controller.ui.screens.PowerStatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Function0 that writes a fixed Boolean into the view model's toggleState flow.
 */
public final class FlowSetAction implements Function0 {
    // 0 sets the flag to true, any other value sets it to false.
    public final int variant;
    public final PowerStatsViewModel viewModel;

    public FlowSetAction(PowerStatsViewModel powerStatsViewModel, int i) {
        this.variant = i;
        this.viewModel = powerStatsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableStateFlow mutableStateFlow = this.viewModel.toggleState;
                Boolean bool = Boolean.TRUE;
                mutableStateFlow.getClass();
                // Writing the same value twice leaves the flow unchanged, so repeated clicks are
                // harmless.
                mutableStateFlow.setValue(bool);
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow2 = this.viewModel.toggleState;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
