/*
 * A stateless two-argument callback whose argument types depend on mode. Modes 0 and 1 take a
 * pointer change and a Float, modes 2 to 10 take a Composer and a changed-flags Integer, and any
 * other mode takes a SaverScope and a TopAppBarState. Each branch casts both arguments, calls one
 * static member and returns its result unchanged. Because nothing is captured, one instance per
 * mode can be reused freely, but the caller has to pass arguments that match the mode.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

// Two-argument callback without captured state; mode selects the target body.
public final class ComposableSingletonLambda implements Function2 {
    /**
     * The only field. It decides both which target runs and how the two untyped arguments are
     * cast.
     */
    public final int mode;

    public ComposableSingletonLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.mode) {
            case 0: {
                PointerInputChange change = (PointerInputChange) first;
                // The second argument must be a non-null Float. A null throws NullPointerException
                // while unboxing, and an Integer or Double throws ClassCastException.
                float posFound = ((Float) second).floatValue();
                result = TopAppBarKt$SmallTopAppBarLayout$2$1.a(change, posFound);
                return result;
            }
            case 1: {
                PointerInputChange change = (PointerInputChange) first;
                float posFound = ((Float) second).floatValue();
                result = TopAppBarKt$TopAppBarLayout$2$1.a(change, posFound);
                return result;
            }
            case 2: {
                // Modes 2 to 10 share this Composer-and-Integer shape. Only the target differs:
                // modes 2 to 7 go to the scaffold singletons, mode 8 to the search bar and modes 9
                // and 10 to the top app bar.
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.f(composer, intValue);
                return result;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.d(composer, intValue);
                return result;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.a(composer, intValue);
                return result;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.b(composer, intValue);
                return result;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.c(composer, intValue);
                return result;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$ScaffoldKt.e(composer, intValue);
                return result;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$SearchBarKt.a(composer, intValue);
                return result;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$TopAppBarKt.b(composer, intValue);
                return result;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                result = ComposableSingletons$TopAppBarKt.c(composer, intValue);
                return result;
            }
            default: {
                // Any mode of 11 or more, or below 0, arrives here, so a Composer passed with an
                // unexpected mode fails on this SaverScope cast.
                SaverScope saverScope = (SaverScope) first;
                TopAppBarState topAppBarState = (TopAppBarState) second;
                result = TopAppBarState.a(saverScope, topAppBarState);
                return result;
            }
        }
    }
}
