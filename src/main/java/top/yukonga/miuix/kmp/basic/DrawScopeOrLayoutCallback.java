/*
 * Dispatches a one-argument callback, chosen by kind 0 to 5, to a helper that receives two
 * captured objects plus the argument. first and second are untyped, so nothing checks them at
 * construction. Each case casts them, and the argument, to the types its helper needs, and a
 * mismatch shows up as a ClassCastException only when the callback runs.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawScopeOrLayoutCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Whoever builds this must pair kind with values of the types that kind's case casts to.
     */
    public DrawScopeOrLayoutCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CheckboxKt.drawCheckmark((CheckmarkAnimationState) first, (State) second, (DrawScope) obj);
            case 1:
                return ColorPickerKt.onTrackPositioned((Density) first, (MutableState) second, (LayoutCoordinates) obj);
            case 2:
                return ColorPickerKt.drawGradient((Brush) first, (Density) second, (DrawScope) obj);
            case 3:
                return ProgressIndicatorKt.drawAnimatedProgress((ProgressIndicatorDefaults.ProgressIndicatorColors) first, (State) second, (DrawScope) obj);
            case 4:
                return ScaffoldKt.updateContentInsets((MutableWindowInsets) first, (WindowInsets) second, (WindowInsets) obj);
            default:
                return SearchBarKt.onSearchAction((Function1) first, (String) second, (KeyboardActionScope) obj);
        }
    }
}
