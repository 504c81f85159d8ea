/*
 * Turns a boolean change into a call to a checkbox handler (kind 0) or a switch handler (other
 * kinds), which receives the stored callback and haptic feedback.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function1;

public final class ToggleChangeHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final HapticFeedback hapticFeedback;

    public ToggleChangeHandler(Function1 callback, HapticFeedback hapticFeedback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.hapticFeedback = hapticFeedback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxed before the switch, so a null or non-Boolean argument throws for every kind.
        boolean booleanValue = (Boolean) obj;
        switch (kind) {
            case 0:
                return CheckboxKt.handleCheckedChange(callback, hapticFeedback, booleanValue);
            default:
                return SwitchKt.handleCheckedChange(callback, hapticFeedback, booleanValue);
        }
    }
}
