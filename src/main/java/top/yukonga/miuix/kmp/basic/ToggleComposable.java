/*
 * Stores the arguments of a checkbox call (kind 0) or a switch call (any other kind) and repeats
 * it through the matching restart method when given a Composer and a boxed int. The colors field
 * is untyped, so the constructor accepts any object, and the type is only checked by the cast in
 * invoke.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final int kind;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    // CheckboxColors for kind 0, SwitchColors otherwise
    public final Object colors;
    public final boolean enabled;
    /**
     * Not read here; forwarded unchanged, with defaultMask.
     */
    public final int changed;
    public final int defaultMask;

    /**
     * The caller must pass CheckboxColors with kind 0 and SwitchColors otherwise; unless colors is
     * null, a mismatch throws ClassCastException on invoke, not here.
     */
    public ToggleComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, Object colors, boolean enabled, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                CheckboxColors checkboxColors = (CheckboxColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CheckboxKt.restartCheckbox(checked, onCheckedChange, modifier, checkboxColors, enabled, changed, defaultMask, composer, intValue);
            }
            default: {
                SwitchColors switchColors = (SwitchColors) this.colors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SwitchKt.restartSwitch(checked, onCheckedChange, modifier, switchColors, enabled, changed, defaultMask, composer, intValue);
            }
        }
    }
}
