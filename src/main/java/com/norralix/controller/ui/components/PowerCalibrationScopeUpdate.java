/*
 * Restart callback that redraws PowerCalibrationDialog from the view model, divisor, dual-battery
 * flag and two callbacks captured at its last composition.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.screens.PowerStatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PowerCalibrationScopeUpdate implements Function2 {
    public final PowerStatsViewModel viewModel;
    public final float divisor;
    public final boolean dualBattery;
    public final Function0 onDismiss;
    public final Function2 onConfirm;
    /**
     * Mask from the original call; this restart carries no second flags value, so the dialog gets
     * only the changed mask.
     */
    public final int changedFlags;

    public PowerCalibrationScopeUpdate(PowerStatsViewModel viewModel, float divisor, boolean dualBattery, Function0 onDismiss, Function2 onConfirm, int changedFlags) {
        this.viewModel = viewModel;
        this.divisor = divisor;
        this.dualBattery = dualBattery;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer comes from the caller and the changed argument is dropped; only the
        // captured mask with bit 0 set reaches the dialog.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.PowerCalibrationDialog(this.viewModel, this.divisor, this.dualBattery, this.onDismiss, this.onConfirm, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
