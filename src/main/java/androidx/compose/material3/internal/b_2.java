/*
 * A capture-free zero-argument callback: id 0 returns
 * AccessibilityServiceStateProvider_androidKt.d(), and any other id returns
 * BasicEdgeToEdgeDialog_androidKt.a().
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int b;

    public b_2(int classId) {
        this.b = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
