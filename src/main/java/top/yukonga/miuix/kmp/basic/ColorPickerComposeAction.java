/*
 * Packs the three sizes, the value-change callback, the haptic setting and two integers into one
 * object that Compose can call again later with a Composer and a changed-flags integer. Each
 * branch of invoke unboxes those two arguments and passes every captured field, unchanged and in
 * the same order, to one static member of ColorPickerKt. The fields are final, so the object
 * shares no mutable state and the result depends only on the fields and the call arguments.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable callback; mode selects which ColorPicker body is invoked.
public final class ColorPickerComposeAction implements Function2 {
    /**
     * Set once at construction. Values 0 to 3 each pick their own target, and any other value,
     * such as 4 or -1, falls through to the default branch.
     */
    public final int mode;
    public final float widthDp;
    public final float heightDp;
    public final float radiusDp;
    public final Function1 onValueChange;
    public final SliderDefaults.SliderHapticEffect hapticEffect;
    /**
     * firstIndex and secondIndex are never read here. They are forwarded as the two integers just
     * before the Composer in every target call.
     */
    public final int firstIndex;
    public final int secondIndex;

    /**
     * mode is the last parameter but the first field assigned. widthDp, heightDp and radiusDp are
     * all floats, so swapped arguments would still compile and would reach the targets in the
     * wrong slots.
     */
    public ColorPickerComposeAction(float widthDp, float heightDp, float radiusDp, Function1 onValueChange, SliderDefaults.SliderHapticEffect hapticEffect, int firstIndex, int secondIndex, int mode) {
        this.mode = mode;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.radiusDp = radiusDp;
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
                // Casting and unboxing throw ClassCastException if the first argument is not a
                // Composer or the second is not an Integer. A null second argument throws
                // NullPointerException during unboxing.
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.D(this.widthDp, this.heightDp, this.radiusDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.I(this.widthDp, this.heightDp, this.radiusDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.C(this.widthDp, this.heightDp, this.radiusDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.A(this.widthDp, this.heightDp, this.radiusDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
            // Also reached by any out-of-range mode, so an unexpected value runs this body instead
            // of failing.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = ColorPickerKt.v(this.widthDp, this.heightDp, this.radiusDp, this.onValueChange, this.hapticEffect, this.firstIndex, this.secondIndex, composer, intValue);
                return result;
            }
        }
    }
}
