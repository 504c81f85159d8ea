/*
 * Holds one State and returns the result of the bottom sheet member for mode 0 or the dialog
 * member for any other mode.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Reads from a captured state; mode selects bottom sheet or dialog.
public final class StateGetterLambda implements Function0 {
    public final int mode;
    public final State state;

    public StateGetterLambda(int mode, State state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Any non-zero mode, such as 1 or -1, selects the dialog member.
        return switch (i) {
            case 0 -> SuperBottomSheetKt.j(this.state);
            default -> SuperDialogKt.k(this.state);
        };
    }
}
