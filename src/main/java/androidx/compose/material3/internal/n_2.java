/*
 * A semantics callback that captures one string. It applies the string, with the incoming
 * SemanticsPropertyReceiver, through BasicTooltipKt$TooltipPopup$2.a for id 0 or TextFieldImplKt.g
 * for any other id.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    public final int b;
    public final String c;

    public n_2(String str, int classId) {
        this.b = classId;
        this.c = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(this.c, (SemanticsPropertyReceiver) obj);
            default:
                return TextFieldImplKt.g(this.c, (SemanticsPropertyReceiver) obj);
        }
    }
}
