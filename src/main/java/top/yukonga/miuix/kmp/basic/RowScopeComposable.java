/*
 * Captures nothing but kind and, given a RowScope, a Composer and a boxed int, forwards them to
 * one of three ComposableSingletons helpers for default end actions, top bar actions or a
 * navigation icon.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowScopeComposable implements Function3 {
    public final int kind;

    public RowScopeComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments are cast before the switch, so every kind expects the same argument
        // types.
        int kind = this.kind;
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0:
                return ComposableSingletons$ComponentKt.defaultEndActions(rowScope, composer, intValue);
            case 1:
                return ComposableSingletons$TopAppBarKt.defaultActions(rowScope, composer, intValue);
            default:
                return ComposableSingletons$TopAppBarKt.defaultNavigationIcon(rowScope, composer, intValue);
        }
    }
}
