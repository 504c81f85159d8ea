/*
 * Captures the arguments of one SettingsSlider call so Compose can call SettingsSlider again with
 * them when its recompose scope is invalidated. invoke casts its first argument to a Composer,
 * recomputes the flag word and forwards the values in SettingsSlider's parameter order.
 */
package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSliderContent implements Function2 {
    public final String title;
    public final float value;
    public final float maxValue;
    public final Function1 valueLabel;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    /**
     * Changed-flag bits that the enclosing SettingsSlider call received.
     */
    public final int changedFlags;

    public SettingsSliderContent(String title, float value, float maxValue, Function1 valueLabel, Function1 onValueChange, Function1 onValueChangeFinished, int changedFlags) {
        this.title = title;
        this.value = value;
        this.maxValue = maxValue;
        this.valueLabel = valueLabel;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The OR with 1 sets the force bit, so (flags & 3) can no longer equal 2 and the slider
        // does not skip on this recomposition.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsSliderKt.SettingsSlider(this.title, this.value, this.maxValue, this.valueLabel, this.onValueChange, this.onValueChangeFinished, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
