/*
 * A stateless Function0 that returns the result of a dropdown member for mode 0 and a spinner
 * member for every other mode. Instances hold only the mode, so they can be reused.
 */
package top.yukonga.miuix.kmp.extra;

import kotlin.jvm.functions.Function0;

// Callback without captured state; mode selects dropdown or spinner.
public final class NoArgGetterLambda implements Function0 {
    public final int mode;

    public NoArgGetterLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        return switch (i) {
            case 0 -> SuperDropdownKt.f();
            default -> SuperSpinnerKt.u();
        };
    }
}
