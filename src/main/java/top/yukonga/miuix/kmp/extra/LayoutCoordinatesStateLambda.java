/*
 * A layout callback that takes LayoutCoordinates and forwards them, together with the captured
 * MutableState, to the bottom sheet handler in mode 0 or the dialog handler in any other mode.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

// Layout callback writing into a captured state; mode selects bottom sheet or dialog.
public final class LayoutCoordinatesStateLambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public LayoutCoordinatesStateLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        // The cast happens before the switch, so a non-LayoutCoordinates argument fails in either
        // mode.
        LayoutCoordinates coordinates = (LayoutCoordinates) arg;
        switch (i) {
            case 0:
                return SuperBottomSheetKt.g(this.state, coordinates);
            default:
                return SuperDialogKt.j(this.state, coordinates);
        }
    }
}
