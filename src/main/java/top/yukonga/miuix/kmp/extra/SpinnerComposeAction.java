/*
 * Captures the item list, selected index, haptic feedback, selection callback and a MutableState
 * for the spinner. It replays them into one of two SuperSpinnerKt members whenever Compose calls
 * it with a Composer and changed flags. Both branches forward identical arguments, so mode alone
 * decides the body.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable callback for the spinner; mode selects the body.
public final class SpinnerComposeAction implements Function2 {
    public final int mode;
    public final List items;
    public final int selectedIndex;
    public final HapticFeedback haptic;
    public final Function1 onSelect;
    public final MutableState state;

    /**
     * selectedIndex and mode are both ints, so swapping them compiles without error.
     */
    public SpinnerComposeAction(List items, int selectedIndex, HapticFeedback haptic, Function1 onSelect, MutableState state, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.haptic = haptic;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = SuperSpinnerKt.m(this.items, this.selectedIndex, this.haptic, this.onSelect, this.state, composer, intValue);
                return result;
            }
            // Any mode other than 0, for example 1 or -2, uses this body.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = SuperSpinnerKt.v(this.items, this.selectedIndex, this.haptic, this.onSelect, this.state, composer, intValue);
                return result;
            }
        }
    }
}
