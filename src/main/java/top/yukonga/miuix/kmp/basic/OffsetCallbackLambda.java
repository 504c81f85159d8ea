/*
 * Turns a single untyped Offset argument into a call that also carries a captured Function1 and an
 * index. Mode 0 sends all three to the floating navigation bar handler, and every other mode sends
 * them to the regular navigation bar handler. The captured values are final, so each instance
 * always reports the same index to the same callback.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// Handles a pointer offset for a navigation bar item; mode selects the bar variant.
public final class OffsetCallbackLambda implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final int index;

    /**
     * The parameter order, index then mode then callback, differs from the order the fields are
     * assigned in. Index and mode are both ints, so swapping them compiles and silently changes
     * behaviour.
     */
    public OffsetCallbackLambda(int index, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast before the switch, so a non-Offset argument fails whatever the mode
        // is.
        Offset offset = (Offset) arg;
        Object result;
        switch (this.mode) {
            case 0: {
                int index = this.index;
                Function1 callback = this.callback;
                result = NavigationBarKt$FloatingNavigationBar$2$3$1$1$1.a(callback, index, offset);
                return result;
            }
            default: {
                int index = this.index;
                Function1 callback = this.callback;
                result = NavigationBarKt$NavigationBar$2$1$1$1$1.a(callback, index, offset);
                return result;
            }
        }
    }
}
