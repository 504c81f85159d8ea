/*
 * Holds two untyped objects whose types depend on mode and takes one argument per call. Mode 0
 * combines an a0_2, an Animatable and an incoming Offset. Every other mode combines two Placeables
 * with an incoming PlacementScope. Each branch casts everything before calling the static handler,
 * so a wrong pairing fails only at invoke time.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.a0_2;

// Mode 0 handles a drag offset of the sheet handle, mode 1 places the spinner dialog content.
public final class AnimatableOffsetLambda implements Function1 {
    public final int mode;
    /**
     * first and second have no fixed type. In mode 0 they must be an a0_2 and an Animatable, and
     * in any other mode both must be Placeables.
     */
    public final Object first;
    public final Object second;

    public AnimatableOffsetLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.mode) {
            case 0:
                result = SuperBottomSheetKt$DragHandleArea$1$1.a((a0_2) this.first, (Animatable) this.second, (Offset) arg);
                return result;
            // Every mode except 0 takes this path and needs the argument to be a PlacementScope,
            // not an Offset.
            default:
                result = SuperSpinnerKt$SuperSpinnerDialog$2$2$1.a((Placeable) this.first, (Placeable) this.second, (Placeable.PlacementScope) arg);
                return result;
        }
    }
}
