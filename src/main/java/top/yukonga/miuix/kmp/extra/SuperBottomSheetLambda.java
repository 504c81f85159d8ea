/*
 * Bundles three one-argument callbacks into one Function1, where the selector fixed at
 * construction decides the target. Selectors 0 and 1 pass a tap Offset and a captured Function0 to
 * the bottom-sheet or dialog root tap handler. Any other selector applies a sheet graphics layer
 * driven by a captured Animatable.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuperBottomSheetLambda implements Function1 {
    public final int selector;
    /**
     * Holds a Function0 for selectors 0 and 1 and an Animatable otherwise; invoke casts it without
     * a check, so a mismatched pair throws ClassCastException.
     */
    public final Object captured;

    public SuperBottomSheetLambda(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SuperBottomSheetKt$SuperBottomSheetContent$rootBoxModifier$1$1.onRootTap((Function0) this.captured, (Offset) obj);
            case 1:
                return SuperDialogKt$SuperDialogContent$rootBoxModifier$1$1.onRootTap((Function0) this.captured, (Offset) obj);
            default:
                return SuperBottomSheetKt.sheetGraphicsLayer((Animatable) this.captured, (GraphicsLayerScope) obj);
        }
    }
}
