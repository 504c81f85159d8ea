/*
 * A one-argument callback that holds one untyped captured value; invoke casts it and the argument
 * to the types of the helper picked by id. Ids 0 and 1 receive a DisposableEffectScope. Id 2
 * receives a TraversableNode along with a captured SemanticsPropertyReceiver. Any other id
 * receives a PlacementScope along with a captured Placeable.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    public final int b;
    public final Object c;

    /**
     * The captured value must match the type that the id's branch expects, and nothing checks this
     * until invoke casts it.
     */
    public j_2(Object captured, int classId) {
        this.b = classId;
        this.c = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.c, (DisposableEffectScope) obj);
            case 1:
                return BasicTooltipKt.g((TooltipState) this.c, (DisposableEffectScope) obj);
            case 2:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.c, (TraversableNode) obj);
            default:
                return TextFieldImplKt.b((Placeable) this.c, (Placeable.PlacementScope) obj);
        }
    }
}
