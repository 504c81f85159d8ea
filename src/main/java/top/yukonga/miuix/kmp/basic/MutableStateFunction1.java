/*
 * Binds one MutableState to a one-argument callback. invoke passes that same state, together with
 * the argument, to the helper chosen by kind. Kinds 1 through 12 expect a boxed Float, which is
 * unboxed before the call. Kinds 0 and 13 expect LayoutCoordinates, and every other kind expects a
 * TextLayoutResult.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class MutableStateFunction1 implements Function1 {
    /**
     * The same state object is handed to the helper on every call, whatever the kind, so all calls
     * on one instance work against one shared state.
     */
    public final MutableState valueState;
    public final int kind;

    public MutableStateFunction1(MutableState mutableState, int kind) {
        this.kind = kind;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 13 is the last explicit case. For example, kind 14 or kind -1 reaches
        // TopAppBarKt.g, so the argument must then be a TextLayoutResult.
        switch (this.kind) {
            case 0:
                return ColorPaletteKt.b(this.valueState, (LayoutCoordinates) arg);
            case 1:
                // The Float kinds throw ClassCastException for a non-Float argument and
                // NullPointerException for a null one, because the value is unboxed before the
                // helper runs.
                return ColorPickerKt.E(this.valueState, ((Float) arg).floatValue());
            case 2:
                return ColorPickerKt.e(this.valueState, ((Float) arg).floatValue());
            case 3:
                return ColorPickerKt.g(this.valueState, ((Float) arg).floatValue());
            case 4:
                return ColorPickerKt.q(this.valueState, ((Float) arg).floatValue());
            case 5:
                return ColorPickerKt.y(this.valueState, ((Float) arg).floatValue());
            case 6:
                return ColorPickerKt.f(this.valueState, ((Float) arg).floatValue());
            case 7:
                return ColorPickerKt.i(this.valueState, ((Float) arg).floatValue());
            case 8:
                return ColorPickerKt.b(this.valueState, ((Float) arg).floatValue());
            case 9:
                return ColorPickerKt.F(this.valueState, ((Float) arg).floatValue());
            case 10:
                return ColorPickerKt.n(this.valueState, ((Float) arg).floatValue());
            case 11:
                return ColorPickerKt.G(this.valueState, ((Float) arg).floatValue());
            case 12:
                return ColorPickerKt.d(this.valueState, ((Float) arg).floatValue());
            case 13:
                return ListPopupKt.j(this.valueState, (LayoutCoordinates) arg);
            default:
                return TopAppBarKt.g(this.valueState, (TextLayoutResult) arg);
        }
    }
}
