/*
 * Captures one float together with the callback, the haptic setting and two integers, and replays
 * them into one of two ColorPickerKt members each time Compose invokes it with a Composer and a
 * changed-flags integer. Beyond the final fields, no state is kept between calls. Whatever the
 * member returns is passed back as is.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable callback; mode selects which ColorPicker slider body is invoked.
public final class ColorPickerSliderComposeAction implements Function2 {
    /**
     * Mode 0 picks one target and every other value picks the default. A mode of 1 and a mode of
     * 99 therefore behave the same.
     */
    public final int mode;
    public final float valueDp;
    public final Function1 onValueChange;
    public final SliderDefaults.SliderHapticEffect hapticEffect;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * The three trailing ints are firstIndex, secondIndex and mode, in that order. Swapping them
     * compiles without error but changes which branch runs or which integers the targets receive.
     */
    public ColorPickerSliderComposeAction(float valueDp, Function1 onValueChange, SliderDefaults.SliderHapticEffect hapticEffect, int firstIndex, int secondIndex, int mode) {
        this.mode = mode;
        this.valueDp = valueDp;
        this.onValueChange = onValueChange;
        this.hapticEffect = hapticEffect;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.u(this.valueDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            // The default branch repeats the first branch's casts, so it fails in the same way on
            // a non-Composer or non-Integer argument.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.r(this.valueDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
        }
    }
}
