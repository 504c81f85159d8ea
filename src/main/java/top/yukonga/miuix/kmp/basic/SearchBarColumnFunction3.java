/*
 * Wraps content with a captured ColumnScope so it can serve as a three-argument callback receiving
 * an AnimatedVisibilityScope, a Composer and an Integer. invoke casts and unboxes these, then
 * passes them to SearchBarKt.b after the stored content and column scope.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SearchBarColumnFunction3 implements Function3 {
    public final Function3 content;
    /**
     * Declared as the ColumnScope interface, although the constructor only accepts a
     * ColumnScopeInstance.
     */
    public final ColumnScope columnScope;

    public SearchBarColumnFunction3(Function3 content, ColumnScopeInstance columnScopeInstance) {
        this.content = content;
        this.columnScope = columnScopeInstance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return SearchBarKt.b(this.content, this.columnScope, animatedVisibilityScope, composer, changed);
    }
}
