/*
 * A graphics-layer callback that captures one State. For each GraphicsLayerScope it receives, it
 * calls the a helper of one of three nested classes: the placeholder one for id 0, the prefix one
 * for id 1, and the suffix one for any other id.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class w implements Function1 {
    public final int b;
    public final State c;

    public w(int classId, State state) {
        this.b = classId;
        this.c = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(this.c, (GraphicsLayerScope) obj);
            case 1:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(this.c, (GraphicsLayerScope) obj);
            default:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(this.c, (GraphicsLayerScope) obj);
        }
    }
}
