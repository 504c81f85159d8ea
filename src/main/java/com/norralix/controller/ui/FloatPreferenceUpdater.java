/*
 * Callback that stores a received Float in a Compose float state and persists it to
 * SharedPreferences under a key chosen by variant.
 */
package com.norralix.controller.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatPreferenceUpdater implements Function1 {
    /**
     * 0 picks background_blur_radius; every other value picks background_component_alpha.
     */
    public final int variant;
    public final MutableFloatState floatState;
    public final SharedPreferences preferences;

    public FloatPreferenceUpdater(SharedPreferences preferences, MutableFloatState floatState, int variant) {
        this.variant = variant;
        this.preferences = preferences;
        this.floatState = floatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Unboxing throws on null, so neither the state nor the preferences change then.
        float newValue = (Float) value;
        switch (this.variant) {
            case 0:
                this.floatState.setFloatValue(newValue);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putFloat("background_blur_radius", newValue);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background without blocking the caller.
                editor.apply();
                return Unit.INSTANCE;
            default:
                this.floatState.setFloatValue(newValue);
                SharedPreferences.Editor editor2 = this.preferences.edit();
                editor2.putFloat("background_component_alpha", newValue);
                editor2.apply();
                return Unit.INSTANCE;
        }
    }
}
