/*
 * A one-argument callback whose three captured values become, by id, the leading arguments of one
 * of five static helpers, and whose incoming object is cast to that helper's last parameter type.
 * Ids 0 and 1 take a PlacementScope and serve two variants of the anchors node. Id 2 takes a
 * DisposableEffectScope, id 3 a SemanticsPropertyReceiver, and any other id a Size.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class p_2 implements Function1 {
    public final int b;
    public final Object c;
    public final Object e;
    public final Object d;

    /**
     * The second argument is stored in e and the third in d. Each branch reads them in the order
     * c, then e, then d, which matches the constructor's argument order.
     */
    public p_2(Object first, Object second, Object third, int classId) {
        this.b = classId;
        this.c = first;
        this.e = second;
        this.d = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return DraggableAnchorsNode.b((MeasureScope) this.c, (DraggableAnchorsNode) this.e, (Placeable) this.d, (Placeable.PlacementScope) obj);
            case 1:
                return DraggableAnchorsNodeV2.b((MeasureScope) this.c, (DraggableAnchorsNodeV2) this.e, (Placeable) this.d, (Placeable.PlacementScope) obj);
            case 2:
                // For this id, the first value must be of the androidx.lifecycle type w, followed
                // by a Function1 in e and a Function0 in d.
                return AccessibilityServiceStateProvider_androidKt.b((androidx.lifecycle.w) this.c, (Function1) this.e, (Function0) this.d, (DisposableEffectScope) obj);
            case 3:
                return BasicTooltipKt.d((String) this.c, (CoroutineScope) this.e, (TooltipState) this.d, (SemanticsPropertyReceiver) obj);
            default:
                return TextFieldImplKt.i((TextFieldLabelPosition) this.c, (State) this.e, (MutableState) this.d, (Size) obj);
        }
    }
}
