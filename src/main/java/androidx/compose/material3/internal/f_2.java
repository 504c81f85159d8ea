/*
 * A capture-free measure callback that takes a MeasureScope, a Measurable and Constraints, in that
 * order, and hands them to one of two AccessibilityUtilKt helpers picked by id.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class f_2 implements Function3 {
    public final int b;

    public f_2(int classId) {
        this.b = classId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.b;
        // All three arguments are cast before the switch, so an argument of the wrong type fails
        // before any helper is chosen.
        MeasureScope measureScope = (MeasureScope) first;
        Measurable measurable = (Measurable) second;
        Constraints constraints = (Constraints) third;
        switch (classId) {
            // Id 0 runs f, and every other id runs d.
            case 0:
                return AccessibilityUtilKt.f(measureScope, measurable, constraints);
            default:
                return AccessibilityUtilKt.d(measureScope, measurable, constraints);
        }
    }
}
