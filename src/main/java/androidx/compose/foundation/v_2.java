/*
 * Routes a single argument to one of nine functions that capture nothing, choosing by mode alone.
 * The argument is cast to a type that differs per branch.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class v_2 implements Function1 {
    // Selects which call invoke makes.
    public final int b;

    /**
     * Only the mode is stored, so an instance carries no state that changes between calls.
     */
    public v_2(int mode) {
        this.b = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        // A cast that does not match the branch throws ClassCastException. Mode 1 and the default
        // receive boxed Long and Integer values and pass them on without unboxing. Any mode above
        // 7, or any negative mode, selects ScrollState.c.
        switch (this.b) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) p1);
            case 1:
                return MagnifierNode$onAttach$1.d((Long) p1);
            case 2:
                return AndroidExternalSurface_androidKt.b((SurfaceView) p1);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) p1);
            case 4:
                return AndroidExternalSurface_androidKt.f((TextureView) p1);
            case 5:
                return BorderKt.b((ContentDrawScope) p1);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) p1);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) p1);
            default:
                return ScrollState.c((Integer) p1);
        }
    }
}
