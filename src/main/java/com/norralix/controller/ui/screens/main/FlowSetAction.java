package com.norralix.controller.ui.screens.main;

import com.norralix.controller.ui.screens.PowerStatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Function0 that writes a fixed Boolean into the view model's showClearConfirmation flow.
 */
public final class FlowSetAction implements Function0 {
    // 0 sets the flag to true, any other value sets it to false.
    public final int variant;
    public final PowerStatsViewModel viewModel;

    public FlowSetAction(PowerStatsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writing the same value twice leaves the flow unchanged, so repeated clicks are
                // harmless.
                this.viewModel.showClearConfirmation.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.viewModel.showClearConfirmation.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
