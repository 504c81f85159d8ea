/*
 * Holds one untyped object and a mode. On each invoke it casts the object to the type the chosen
 * branch expects and returns that static member's result unchanged. The constructor does not check
 * the pairing, so target and mode must agree.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

// Getter over a captured object; mode selects the component it belongs to.
public final class ComponentStateGetterLambda implements Function0 {
    public final int mode;
    public final Object target;

    public ComponentStateGetterLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Valid pairings are 0 with a MutableState, 1 with a ScrolledOffset, 2 with a
        // FocusRequester, and anything else with a ScrollBehavior. A mismatch throws
        // ClassCastException only when invoke runs, not when the object is built.
        int i = this.mode;
        return switch (i) {
            case 0 -> SliderKt$Slider$1$1.c((MutableState) this.target);
            case 1 -> TopAppBarKt.f((ScrolledOffset) this.target);
            case 2 -> SearchBarKt.k((FocusRequester) this.target);
            // Any value outside 0 to 2, including negative ones, lands here and needs target to be
            // a ScrollBehavior.
            default -> TopAppBarKt.c((ScrollBehavior) this.target);
        };
    }
}
