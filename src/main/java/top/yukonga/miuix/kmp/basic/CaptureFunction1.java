/*
 * Turns one captured object into a one-argument Kotlin function. The constructor stores a target
 * and a kind. Each call to invoke casts the target and the single argument to the types that
 * kind's helper expects, then returns that helper's result. The target's runtime type must match
 * what kind selects, or the cast throws ClassCastException.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaptureFunction1 implements Function1 {
    /**
     * Captured once and passed back as the first argument on every call. Its required type depends
     * on kind: for example, a String for kind 3, an ArrayList for kind 4 and a TopAppBarState for
     * the default.
     */
    public final Object target;
    public final int kind;

    public CaptureFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 through 7 have explicit cases. Any other value, negative or large, falls to the
        // default, so kind 8 and kind 42 both call TopAppBarKt.d with a TopAppBarState target.
        switch (this.kind) {
            case 0:
                return ListPopupKt$ListPopup$6$1$1.a((Function0) this.target, (Offset) arg);
            case 1:
                return IconKt.f((ColorProducer) this.target, (CacheDrawScope) arg);
            case 2:
                return IconKt.d((GraphicsLayer) this.target, (ContentDrawScope) arg);
            case 3:
                return IconKt.g((String) this.target, (SemanticsPropertyReceiver) arg);
            case 4:
                return ListPopupKt.e((ArrayList) this.target, (Placeable.PlacementScope) arg);
            case 5:
                return PullToRefreshState.a((PullToRefreshState) this.target, (Animatable) arg);
            case 6:
                return SearchBarKt.g((FocusRequester) this.target, (SemanticsPropertyReceiver) arg);
            case 7:
                return TextKt.c((TextLinkStyles) this.target, (AnnotatedString.Range) arg);
            default:
                return TopAppBarKt.d((TopAppBarState) this.target, (AnimationScope) arg);
        }
    }
}
