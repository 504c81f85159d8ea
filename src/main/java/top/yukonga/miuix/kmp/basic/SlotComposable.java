/*
 * Pairs one stored target with a two-argument call. Kinds 0 to 2 treat the target as a Function3
 * slot and pass it to a restart method with a Composer and an Integer. Any other kind treats it as
 * a State and measures popup content.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotComposable implements Function2 {
    public final int kind;
    public final Object target;

    public SlotComposable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ComponentKt.restartRowSlot((Function3) target, (Composer) obj, (Integer) obj2);
            case 1:
                return TopAppBarKt.restartActions((Function3) target, (Composer) obj, (Integer) obj2);
            case 2:
                return TopAppBarKt.restartNavigationIcon((Function3) target, (Composer) obj, (Integer) obj2);
            // Here the two arguments are a SubcomposeMeasureScope and Constraints, not a Composer
            // and an int.
            default:
                return ListPopupKt.measurePopupContent((State) target, (SubcomposeMeasureScope) obj, (Constraints) obj2);
        }
    }
}
