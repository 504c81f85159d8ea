/*
 * Adapts stored content into a three-argument callback taking an AnimatedVisibilityScope, a
 * Composer and an Integer. invoke forwards these, together with the content, to one of two
 * SearchBarKt entry points.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarFunction3 implements Function3 {
    public final int kind;
    /**
     * Held as the common Function type. The cast in invoke depends on kind, so kind 0 needs a
     * Function2 and any other kind needs a Function1.
     */
    public final Function content;

    public SearchBarFunction3(Function function, int kind) {
        this.kind = kind;
        this.content = function;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These casts and the unboxing run before the switch, so a wrong or null argument fails
        // for every kind.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return SearchBarKt.f((Function2) this.content, animatedVisibilityScope, composer, changed);
            default:
                return SearchBarKt.h((Function1) this.content, animatedVisibilityScope, composer, changed);
        }
    }
}
