/*
 * Works the same way as the four-mode action beside it, but captures no radius and chooses between
 * only two ColorPickerKt members. Compose calls invoke with a Composer and a changed-flags
 * integer. Both are unboxed and passed, together with the final captured fields, straight to the
 * chosen member, whose return value is handed back unchanged.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable callback; mode selects which ColorPicker body is invoked.
public final class ColorPickerPaddingComposeAction implements Function2 {
    /**
     * Only 0 is tested. Every other value, for example 1 or 7, selects the default target.
     */
    public final int mode;
    public final float widthDp;
    public final float heightDp;
    public final Function1 onValueChange;
    public final SliderDefaults.SliderHapticEffect hapticEffect;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * Argument order matters because widthDp and heightDp are both floats, and firstIndex,
     * secondIndex and mode are all ints. Mixing them up would compile and change which values the
     * targets receive.
     */
    public ColorPickerPaddingComposeAction(float widthDp, float heightDp, Function1 onValueChange, SliderDefaults.SliderHapticEffect hapticEffect, int firstIndex, int secondIndex, int mode) {
        this.mode = mode;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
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
                result = ColorPickerKt.x(this.widthDp, this.heightDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            // Any mode except 0 ends up here, with exactly the same argument list as the first
            // branch.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.p(this.widthDp, this.heightDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
        }
    }
}
