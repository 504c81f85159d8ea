/*
 * Captures the item list, the selected index, the colours, haptic feedback, the selection callback
 * and an expanded-state holder for a dropdown. On each Compose invocation it forwards them, with
 * the unboxed Composer and changed flags, to one of two SuperDropdownKt members. Both targets
 * receive the same argument order, and the captured values are final.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable callback for the dropdown; mode selects the body.
public final class DropdownComposeAction implements Function2 {
    /**
     * Mode 0 picks the first target and every other value picks the second.
     */
    public final int mode;
    public final List items;
    public final int selectedIndex;
    public final DropdownColors colors;
    public final HapticFeedback haptic;
    public final Function1 onSelect;
    public final MutableState expandedState;

    /**
     * selectedIndex and mode are both ints, so passing them in each other's place compiles but
     * changes the index forwarded and possibly which body runs.
     */
    public DropdownComposeAction(List items, int selectedIndex, DropdownColors colors, HapticFeedback haptic, Function1 onSelect, MutableState expandedState, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.haptic = haptic;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // items and expandedState are forwarded as they are. Whatever checks exist on an
                // empty list or an out-of-range selectedIndex live in the target, not here.
                result = SuperDropdownKt.i(this.items, this.selectedIndex, this.colors, this.haptic, this.onSelect, this.expandedState, composer, intValue);
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = SuperDropdownKt.e(this.items, this.selectedIndex, this.colors, this.haptic, this.onSelect, this.expandedState, composer, intValue);
                return result;
            }
        }
    }
}
