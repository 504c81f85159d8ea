/*
 * A no-argument click callback that captures an enabled flag, an onClick function, a MutableState
 * and a HapticFeedback. Each invoke forwards all four, in the same order, to a dropdown handler in
 * mode 0 or to one of two spinner handlers otherwise. Nothing is computed here, and the result is
 * returned unchanged.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function0;

// Click callback; mode selects the dropdown or spinner handler.
public final class HapticClickLambda implements Function0 {
    public final int mode;
    /**
     * Passed through as captured. Any effect it has on whether onClick runs is decided in the
     * target.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final MutableState state;
    public final HapticFeedback haptic;

    /**
     * Mode 0 picks the dropdown, 1 the first spinner handler, and any other value the second
     * spinner handler.
     */
    public HapticClickLambda(boolean enabled, Function0 onClick, MutableState state, HapticFeedback haptic, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.haptic = haptic;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0: {
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                MutableState state = this.state;
                HapticFeedback haptic = this.haptic;
                result = SuperDropdownKt.a(enabled, onClick, state, haptic);
                return result;
            }
            case 1: {
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                MutableState state = this.state;
                HapticFeedback haptic = this.haptic;
                result = SuperSpinnerKt.a(enabled, onClick, state, haptic);
                return result;
            }
            // Reached by mode 2 and by every out-of-range value, such as 5 or -1.
            default: {
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                MutableState state = this.state;
                HapticFeedback haptic = this.haptic;
                result = SuperSpinnerKt.d(enabled, onClick, state, haptic);
                return result;
            }
        }
    }
}
