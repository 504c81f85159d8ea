/*
 * Sends a single argument to one of twenty-three stateless helpers, chosen by an integer fixed at
 * construction. kind is the only thing captured, so every input comes from the argument itself.
 * The argument's runtime type must match the branch: KeyframesSpecConfig for kinds 0 to 3 and 13,
 * Offset for 4, 6 and 7, PlacementScope for 5, SemanticsPropertyReceiver for 8 to 11 and 16 to 18,
 * ContentDrawScope for 12, Integer for 14 and 15, TextLayoutResult for 19 to 21, and List
 * otherwise.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 21 is the last explicit case. For example, kind 22 or kind -1 reaches the default
        // and hands the argument to TopAppBarState.b, so it must then be a List or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return CheckboxKt$rememberCheckmarkAnimationState$1$1$2.d((KeyframesSpec.KeyframesSpecConfig) arg);
            case 1:
                return CheckboxKt$rememberCheckmarkAnimationState$1$1$3.d((KeyframesSpec.KeyframesSpecConfig) arg);
            case 2:
                return CheckboxKt$rememberCheckmarkAnimationState$1$1$5.d((KeyframesSpec.KeyframesSpecConfig) arg);
            case 3:
                return CheckboxKt$rememberCheckmarkAnimationState$1$1$6.d((KeyframesSpec.KeyframesSpecConfig) arg);
            case 4:
                return FloatingToolbarKt$FloatingToolbar$2$1.a((Offset) arg);
            case 5:
                return ListPopupKt$ListPopup$3$1.a((Placeable.PlacementScope) arg);
            case 6:
                return NavigationBarKt$FloatingNavigationBar$2$2$1.a((Offset) arg);
            case 7:
                return NavigationBarKt$NavigationBar$2$2$1.a((Offset) arg);
            case 8:
                return ButtonKt.e((SemanticsPropertyReceiver) arg);
            case 9:
                return ButtonKt.c((SemanticsPropertyReceiver) arg);
            case 10:
                return CardKt.h((SemanticsPropertyReceiver) arg);
            case 11:
                return FloatingActionButtonKt.b((SemanticsPropertyReceiver) arg);
            case 12:
                return IconKt.e((ContentDrawScope) arg);
            case 13:
                return ProgressIndicatorKt.c((KeyframesSpec.KeyframesSpecConfig) arg);
            case 14:
                return SearchBarKt.e((Integer) arg);
            case 15:
                return SearchBarKt.d((Integer) arg);
            case 16:
                return SurfaceKt.b((SemanticsPropertyReceiver) arg);
            case 17:
                return TabRowKt.k((SemanticsPropertyReceiver) arg);
            case 18:
                return TabRowKt.a((SemanticsPropertyReceiver) arg);
            case 19:
                return TextFieldKt.c((TextLayoutResult) arg);
            case 20:
                return TextFieldKt.b((TextLayoutResult) arg);
            case 21:
                return TextKt.b((TextLayoutResult) arg);
            default:
                return TopAppBarState.b((List) arg);
        }
    }
}
