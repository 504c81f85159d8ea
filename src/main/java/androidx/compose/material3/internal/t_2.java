/*
 * A zero-argument callback holding one State. It returns, boxed as a Boolean, the result of
 * TextFieldImplKt.k for id 0 or TextFieldImplKt.f for any other id.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0 {
    public final int b;
    public final State c;

    public t_2(int classId, State state) {
        this.b = classId;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return Boolean.valueOf(TextFieldImplKt.k(this.c));
            default:
                return Boolean.valueOf(TextFieldImplKt.f(this.c));
        }
    }
}
