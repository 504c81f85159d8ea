package com.norralix.controller.ui.screens.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SettingsSlider, capturing its arguments so the composer can call it again.
 */
public final class SettingsSliderContent implements Function2 {
    public final String text;
    public final float startValue;
    public final float endValue;
    public final Function1 onTextChange;
    public final Function1 onStartValueChange;
    public final Function1 onEndValueChange;
    public final int changedFlags;

    public SettingsSliderContent(String str, float f, float f2, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.text = str;
        this.startValue = f;
        this.endValue = f2;
        this.onTextChange = function1;
        this.onStartValueChange = function12;
        this.onEndValueChange = function13;
        this.changedFlags = i;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 0 forces the restarted call to recompose instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match SettingsSlider's parameters exactly.
        SettingsSliderKt.SettingsSlider(this.text, this.startValue, this.endValue, this.onTextChange, this.onStartValueChange, this.onEndValueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
