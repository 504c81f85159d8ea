/*
 * Adapts a stored Function1 to one incoming value: kinds 0 and 1 treat it as a Float for two
 * ColorPickerKt notifiers, and any other kind treats it as a FocusState.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class FloatOrFocusCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public FloatOrFocusCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Unboxing means a null argument throws a NullPointerException in kinds 0 and 1.
                float floatValue = (Float) obj;
                return ColorPickerKt.notifyValueChange(callback, floatValue);
            }
            case 1: {
                float floatValue = (Float) obj;
                return ColorPickerKt.notifyRoundedValueChange(callback, floatValue);
            }
            default:
                return SearchBarKt.forwardFocusChange(callback, (FocusState) obj);
        }
    }
}
