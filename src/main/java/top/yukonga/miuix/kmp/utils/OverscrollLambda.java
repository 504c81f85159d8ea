/*
 * One-argument callbacks for the overscroll code that share a State and a MutableFloatState
 * captured at construction. Selector 0 applies them to a GraphicsLayerScope. Selectors 1 and 2
 * pass them with an Animatable to the fling and rebound frame handlers of the nested scroll
 * connection, so one class serves both drawing and animation steps.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class OverscrollLambda implements Function1 {
    public final int selector;
    public final State state;
    public final MutableFloatState offset;

    /**
     * The int picks the branch; any value other than 0 or 1 runs the rebound handler.
     */
    public OverscrollLambda(State state, MutableFloatState mutableFloatState, int i) {
        this.selector = i;
        this.state = state;
        this.offset = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return OverscrollKt.applyOverscrollLayer(this.state, this.offset, (GraphicsLayerScope) obj);
            case 1:
                return OverscrollKt$overScrollOutOfBound$2$nestedConnection$1$1.onFlingFrame(this.state, this.offset, (Animatable) obj);
            default:
                return OverscrollKt$overScrollOutOfBound$2$nestedConnection$1$1.onReboundFrame(this.state, this.offset, (Animatable) obj);
        }
    }
}
