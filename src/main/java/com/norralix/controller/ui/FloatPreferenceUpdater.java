package com.norralix.controller.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * variant 0 persists the blur radius. Any other variant persists the component alpha. No clamping
 * is done.
 */
public final class FloatPreferenceUpdater implements Function1 {
    public final int variant;
    public final MutableFloatState $floatState;
    public final SharedPreferences $this_apply;

    public FloatPreferenceUpdater(SharedPreferences sharedPreferences, MutableFloatState mutableFloatState, int variant) {
        this.variant = variant;
        this.$this_apply = sharedPreferences;
        this.$floatState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Unboxing throws on a null argument, so nothing is stored.
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                // State is updated first, then the preference is written asynchronously by
                // apply().
                this.$floatState.setFloatValue(floatValue);
                SharedPreferences.Editor editor = this.$this_apply.edit();
                editor.putFloat("background_blur_radius", floatValue);
                editor.apply();
                return Unit.INSTANCE;
            default:
                this.$floatState.setFloatValue(floatValue);
                SharedPreferences.Editor editor2 = this.$this_apply.edit();
                editor2.putFloat("background_component_alpha", floatValue);
                editor2.apply();
                return Unit.INSTANCE;
        }
    }
}
