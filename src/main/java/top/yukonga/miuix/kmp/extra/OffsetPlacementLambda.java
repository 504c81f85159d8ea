/*
 * A stateless Function1 whose expected argument type depends on mode. Modes 0 and 1 cast it to
 * Offset and call the bottom sheet or dialog handler. Any other mode casts it to a PlacementScope
 * and calls the spinner dialog handler. Each branch returns the handler's result unchanged.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Callback without captured state; modes 0 and 1 take an offset, mode 2 a placement scope.
public final class OffsetPlacementLambda implements Function1 {
    public final int mode;

    public OffsetPlacementLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.mode) {
            case 0: {
                Offset offset = (Offset) arg;
                result = SuperBottomSheetKt$SuperBottomSheetColumn$1$1$1.a(offset);
                return result;
            }
            case 1: {
                Offset offset = (Offset) arg;
                result = SuperDialogKt$SuperDialogContent$columnModifier$4$1.a(offset);
                return result;
            }
            default: {
                // Any mode of 2 or more, or below 0, takes this branch. Passing an Offset with
                // such a mode throws ClassCastException.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                result = SuperSpinnerKt$SuperSpinnerDialog$2$2$1.b(placementScope);
                return result;
            }
        }
    }
}
