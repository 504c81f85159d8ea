/*
 * Holds one MutableState and returns the result of one of four static members applied to it. Mode
 * 0 uses the dropdown member, and modes 1, 2 and any other value use different spinner members. No
 * state is kept beyond the final field.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Reads from a captured state; mode selects the dropdown or spinner body.
public final class MutableStateGetterLambda implements Function0 {
    public final int mode;
    public final MutableState state;

    public MutableStateGetterLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                result = SuperDropdownKt.j(this.state);
                return result;
            case 1:
                result = SuperSpinnerKt.b(this.state);
                return result;
            case 2:
                result = SuperSpinnerKt.i(this.state);
                return result;
            // Mode 3 and any value outside 0 to 2, including negatives, use this spinner member.
            default:
                result = SuperSpinnerKt.e(this.state);
                return result;
        }
    }
}
