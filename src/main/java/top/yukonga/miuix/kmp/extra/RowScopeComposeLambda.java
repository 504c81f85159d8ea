/*
 * A stateless Function3 for row content. It casts its arguments to a RowScope, a Composer and
 * changed flags, then calls the checkbox singleton for mode 0 or the switch singleton for any
 * other mode.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Row content without captured state; mode selects checkbox or switch content.
public final class RowScopeComposeLambda implements Function3 {
    public final int mode;

    public RowScopeComposeLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.mode;
        // All three casts happen before the switch, so a wrong argument type or a null flags value
        // fails whatever the mode is.
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return switch (i) {
            case 0 -> ComposableSingletons$SuperCheckboxKt.a(scope, composer, intValue);
            default -> ComposableSingletons$SuperSwitchKt.a(scope, composer, intValue);
        };
    }
}
