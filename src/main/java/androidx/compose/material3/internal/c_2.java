/*
 * A one-argument callback that captures two untyped values. On invoke it casts them, together with
 * the incoming argument, to the parameter types of one of four static helpers selected by id. The
 * stored objects must fit the types of the chosen branch, because a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements Function1 {
    public final int b;
    public final Object c;
    public final Object d;

    public c_2(int classId, Object first, Object second) {
        this.b = classId;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 2 each pick one helper. Any other id uses TextFieldImplKt.h with a Shape, a
        // ColorProducer and the CacheDrawScope argument.
        switch (this.b) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.e((Listener) this.c, (AccessibilityManager) this.d, (Lifecycle.Event) obj);
            case 1:
                return BasicTooltipKt.e((CoroutineScope) this.c, (TooltipState) this.d, (FocusState) obj);
            case 2:
                return TextFieldImplKt.c((Outline) this.c, (ColorProducer) this.d, (DrawScope) obj);
            default:
                return TextFieldImplKt.h((Shape) this.c, (ColorProducer) this.d, (CacheDrawScope) obj);
        }
    }
}
