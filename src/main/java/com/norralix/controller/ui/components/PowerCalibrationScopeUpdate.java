package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.screens.PowerStatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PowerCalibrationDialog that replays the captured arguments in order. Bit 0 of
 * the changed flags forces a run. No defaults mask is kept.
 */
public final class PowerCalibrationScopeUpdate implements Function2 {
    public final PowerStatsViewModel screen;
    public final float weight;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedFlags;

    public PowerCalibrationScopeUpdate(PowerStatsViewModel screen, float weight, boolean enabled, Function0 onClick, Function2 content, int changedFlags) {
        this.screen = screen;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.PowerCalibrationDialog(this.screen, this.weight, this.enabled, this.onClick, this.content, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
