/*
 * Packs one slider's settings into a two-argument function that the Compose runtime can call with
 * a Composer and an Integer. invoke unboxes the Integer and forwards every stored field, unchanged
 * and in constructor order, to one of three ColorPickerKt entry points chosen by kind. All fields
 * are final, so every call replays the same settings captured at construction.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerFunction2 implements Function2 {
    public final int kind;
    public final float minValue;
    public final float maxValue;
    public final float value;
    public final float step;
    public final Function1 onValueChange;
    public final SliderDefaults.SliderHapticEffect hapticEffect;
    public final int steps;
    public final int flags;

    public ColorPickerFunction2(float minValue, float maxValue, float value, float step, Function1 onValueChange, SliderDefaults.SliderHapticEffect hapticEffect, int steps, int flags, int kind) {
        this.kind = kind;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        this.step = step;
        this.onValueChange = onValueChange;
        this.hapticEffect = hapticEffect;
        this.steps = steps;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kinds 0 and 1 have their own cases. Every other kind value, including negative
        // ones, goes to ColorPickerKt.j with the same argument list.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Casting throws ClassCastException if the second argument is not an Integer.
                // Unboxing throws NullPointerException if it is null.
                int changed = ((Integer) changedArg).intValue();
                return ColorPickerKt.k(this.minValue, this.maxValue, this.value, this.step, this.onValueChange, this.hapticEffect, this.steps, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return ColorPickerKt.H(this.minValue, this.maxValue, this.value, this.step, this.onValueChange, this.hapticEffect, this.steps, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return ColorPickerKt.j(this.minValue, this.maxValue, this.value, this.step, this.onValueChange, this.hapticEffect, this.steps, this.flags, composer, changed);
            }
        }
    }
}
