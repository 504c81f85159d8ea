/*
 * A capture-free one-argument callback: the id selects one of eight static helpers, and the single
 * argument is cast to the type that helper takes. Ids 0, 2, 3 and 6 expect a
 * SemanticsPropertyReceiver, id 1 expects a Lifecycle.Event, ids 4 and 5 accept any object, and
 * every other id expects a TraversableNode.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    public final int b;

    public l_2(int classId) {
        this.b = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) obj);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) obj);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) obj);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) obj);
            case 4:
                return AnchoredDraggableState.b(obj);
            case 5:
                return AnchoredDraggableState.d(obj);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            default:
                return ChildSemanticsNode.b((TraversableNode) obj);
        }
    }
}
