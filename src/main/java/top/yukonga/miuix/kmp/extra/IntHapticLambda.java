/*
 * Receives a selected position as a boxed Integer and forwards it, after the captured haptic
 * feedback, selection callback and expanded-state holder, to a dropdown handler in mode 0 or to
 * one of two spinner handlers otherwise. The captured fields never change, so each call differs
 * only in the index it receives.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function1;

// Item selection callback; mode selects the dropdown or spinner handler.
public final class IntHapticLambda implements Function1 {
    public final int mode;
    public final HapticFeedback haptic;
    public final Function1 onSelect;
    public final MutableState expandedState;

    public IntHapticLambda(HapticFeedback haptic, Function1 onSelect, MutableState expandedState, int mode) {
        this.mode = mode;
        this.haptic = haptic;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument throws NullPointerException during unboxing, and a non-Integer argument
        // throws ClassCastException, before any handler runs.
        int index = ((Integer) arg).intValue();
        return switch (this.mode) {
            case 0 -> SuperDropdownKt.l(this.haptic, this.onSelect, this.expandedState, index);
            case 1 -> SuperSpinnerKt.l(this.haptic, this.onSelect, this.expandedState, index);
            // Reached by mode 2 and by any value other than 0 or 1.
            default -> SuperSpinnerKt.g(this.haptic, this.onSelect, this.expandedState, index);
        };
    }
}
