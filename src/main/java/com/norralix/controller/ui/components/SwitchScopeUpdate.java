/*
 * Restart callback that redraws MiuixSwitch with the captured checked value, change handler,
 * modifier and enabled flag.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchScopeUpdate implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Mask from the original call; the final argument to MiuixSwitch is always 0 here, whatever
     * the original call passed.
     */
    public final int changedFlags;

    public SwitchScopeUpdate(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changedFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is not used; the captured mask gains bit 0, so the switch is
        // redrawn on restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.MiuixSwitch(this.checked, this.onCheckedChange, this.modifier, this.enabled, (Composer) composerArg, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
