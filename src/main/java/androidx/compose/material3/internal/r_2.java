/*
 * A composable-content callback that captures a color long, a TextStyle, an inner Function2 and an
 * int. On invoke it forwards them, with the Composer and the changed value, to
 * ProvideContentColorTextStyleKt.a for id 0 or to TextFieldImplKt.e otherwise.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class r_2 implements Function2 {
    public final int b;
    public final long c;
    public final TextStyle d;
    public final Function2 e;
    public final int f;

    public r_2(long color, TextStyle textStyle, Function2 function2, int i, int classId) {
        this.b = classId;
        this.c = color;
        this.d = textStyle;
        this.e = function2;
        this.f = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                // The changed argument must be an Integer, because it is cast and unboxed before
                // the call.
                return ProvideContentColorTextStyleKt.a(this.c, this.d, this.e, this.f, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldImplKt.e(this.c, this.d, this.e, this.f, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
