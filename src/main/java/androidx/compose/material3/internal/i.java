/*
 * A zero-argument callback bound to a single AnchoredDraggableState. Invoking it runs the helper
 * chosen by id with that state and returns the helper's result.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class i implements Function0 {
    public final int b;
    public final AnchoredDraggableState c;

    public i(AnchoredDraggableState anchoredDraggableState, int classId) {
        this.b = classId;
        this.c = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 go to two nested lambda-holder classes, ids 2 and 3 go to static methods on
        // the state class, and any other id goes to c.
        switch (this.b) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.d(this.c);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.d(this.c);
            case 2:
                return AnchoredDraggableState.a(this.c);
            case 3:
                return AnchoredDraggableState.f(this.c);
            default:
                return AnchoredDraggableState.c(this.c);
        }
    }
}
