/*
 * Repeats one of four color-picker calls from stored arguments when invoked with a Composer and a
 * boxed int. The first constructor takes kind from its caller and serves the three calls that take
 * a SliderHapticEffect. The second fixes kind 3 for the call that takes a float array. invoke
 * switches on kind, casts extra back to the type stored for that kind, and passes the other fields
 * through unchanged.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerComposable implements Function2 {
    public final int kind;
    /**
     * Passed as-is to every branch; nothing here unpacks it.
     */
    public final long packedValue;
    public final Function1 callback;
    public final boolean flag;
    // Holds a SliderHapticEffect for kinds 0-2 and a float[] for kind 3
    public final Serializable extra;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;

    /**
     * Callers must pass kind 0, 1 or 2: any other value reaches the default branch, which casts
     * extra to float[], and that cast fails for any non-null SliderHapticEffect.
     */
    public ColorPickerComposable(long packedValue, Function1 callback, boolean flag, SliderDefaults.SliderHapticEffect hapticEffect, Modifier modifier, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.callback = callback;
        this.flag = flag;
        this.extra = hapticEffect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Array form: kind 3 is fixed here, and the float[] goes into extra for the default branch to
     * cast back.
     */
    public ColorPickerComposable(Modifier modifier, boolean flag, long packedValue, float[] values, Function1 callback, int changed, int defaultMask) {
        this.kind = 3;
        this.modifier = modifier;
        this.flag = flag;
        this.packedValue = packedValue;
        this.extra = values;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 2 differ only in the ColorPickerKt method called; their arguments and casts
        // are the same.
        switch (kind) {
            case 0: {
                SliderDefaults.SliderHapticEffect hapticEffect = (SliderDefaults.SliderHapticEffect) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ColorPickerKt.restartColorPicker(packedValue, callback, flag, hapticEffect, modifier, changed, defaultMask, composer, intValue);
            }
            case 1: {
                SliderDefaults.SliderHapticEffect hapticEffect = (SliderDefaults.SliderHapticEffect) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ColorPickerKt.restartColorSliders(packedValue, callback, flag, hapticEffect, modifier, changed, defaultMask, composer, intValue);
            }
            case 2: {
                SliderDefaults.SliderHapticEffect hapticEffect = (SliderDefaults.SliderHapticEffect) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ColorPickerKt.restartColorPanel(packedValue, callback, flag, hapticEffect, modifier, changed, defaultMask, composer, intValue);
            }
            default: {
                float[] values = (float[]) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AndroidExternalSurface_androidKt.h(modifier, flag, packedValue, values, callback, changed, defaultMask, composer, intValue);
            }
        }
    }
}
