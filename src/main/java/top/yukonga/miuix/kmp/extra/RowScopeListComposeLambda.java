/*
 * Captures two flags, an item list, a selected index and a colour, and forwards them with the
 * RowScope, Composer and changed flags from each call. Mode 0 goes to a dropdown member, mode 1 to
 * one spinner member, and any other value to a second spinner member. All three calls use the same
 * argument order.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

// Row content for list based widgets; mode selects dropdown or spinner.
public final class RowScopeListComposeLambda implements Function3 {
    public final int mode;
    /**
     * enabledA and enabledB are both booleans, forwarded in this order. Swapping them at
     * construction compiles but swaps what the targets receive.
     */
    public final boolean enabledA;
    public final boolean enabledB;
    public final List items;
    public final int selectedIndex;
    public final long color;

    public RowScopeListComposeLambda(boolean enabledA, boolean enabledB, List items, int selectedIndex, long color, int mode) {
        this.mode = mode;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0:
                // The arguments are cast inline. A null changedArg throws NullPointerException
                // during unboxing before the target runs.
                result = SuperDropdownKt.g(this.enabledA, this.enabledB, this.items, this.selectedIndex, this.color, (RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
                return result;
            case 1:
                result = SuperSpinnerKt.j(this.enabledA, this.enabledB, this.items, this.selectedIndex, this.color, (RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
                return result;
            default:
                result = SuperSpinnerKt.r(this.enabledA, this.enabledB, this.items, this.selectedIndex, this.color, (RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
                return result;
        }
    }
}
