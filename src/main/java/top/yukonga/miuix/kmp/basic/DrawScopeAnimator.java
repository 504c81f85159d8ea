/*
 * Binds a State to one of several draw or conversion helpers, picked by kind, and calls it with
 * the single argument it receives.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawScopeAnimator implements Function1 {
    public final int kind;
    public final State state;

    public DrawScopeAnimator(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CheckboxKt.drawCheckbox(state, (DrawScope) obj);
            case 1:
                return SliderKt.drawSlider(state, (DrawScope) obj);
            case 2:
                return SwitchKt.drawTrack(state, (DrawScope) obj);
            case 3:
                return SwitchKt.drawThumb(state, (DrawScope) obj);
            // Unlike the other cases, the argument is cast to Density, not DrawScope; since
            // DrawScope extends Density in Compose, a DrawScope is also accepted here.
            default:
                return TopAppBarKt.stateToPx(state, (Density) obj);
        }
    }
}
