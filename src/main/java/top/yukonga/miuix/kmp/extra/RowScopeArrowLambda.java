/*
 * One Function3 type serves two shapes, and the constructor used decides which. The first
 * constructor fixes mode 0 and stores a title and colours for row content. The second fixes mode 1
 * and reuses the same two Object fields to store a Role and a Long. invoke casts the fields back
 * according to mode, so title and colors mean different things depending on which constructor
 * built the instance.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.utils.PressableKt;

// Mode 0 renders the arrow row content, mode 1 builds the pressable modifier.
public final class RowScopeArrowLambda implements Function3 {
    public final int mode;
    /**
     * In mode 0 this holds a String, and in mode 1 it holds a Role. colors likewise holds a
     * RightActionColors or a Long.
     */
    public final Object title;
    public final Object colors;
    public final boolean enabled;

    /**
     * Sets mode to 0, so invoke expects its first argument to be a RowScope.
     */
    public RowScopeArrowLambda(String title, RightActionColors colors, boolean enabled) {
        this.mode = 0;
        this.title = title;
        this.colors = colors;
        this.enabled = enabled;
    }

    /**
     * Sets mode to 1, so invoke expects its first argument to be a Modifier. The Long is stored
     * boxed and passed on without unboxing, so a null value reaches the target unchanged.
     */
    public RowScopeArrowLambda(boolean enabled, Role role, Long value) {
        this.mode = 1;
        this.enabled = enabled;
        this.title = role;
        this.colors = value;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        Object result;
        switch (this.mode) {
            case 0: {
                String title = (String) this.title;
                RightActionColors colors = (RightActionColors) this.colors;
                boolean enabled = this.enabled;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = SuperArrowKt.b(title, colors, enabled, scope, composer, intValue);
                return result;
            }
            default: {
                Role role = (Role) this.title;
                // Because the value is kept as a Long object rather than a long, a null Long
                // passes this cast and reaches PressableKt unchanged.
                Long value = (Long) this.colors;
                boolean enabled = this.enabled;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                result = PressableKt.a(enabled, role, value, modifier, composer, intValue);
                return result;
            }
        }
    }
}
