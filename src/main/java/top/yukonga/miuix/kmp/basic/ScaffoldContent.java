/*
 * Wraps a Function2 content slot and forwards it, with the incoming Composer and boxed int, to one
 * of several slot restart methods picked by kind.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    public final Function2 content;

    public ScaffoldContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Each helper takes the composer and int first and the stored content last.
        switch (kind) {
            case 0:
                return ComponentKt.restartContentSlot(composer, intValue, content);
            case 1:
                return ScaffoldKt.restartTopBarSlot(composer, intValue, content);
            case 2:
                return ScaffoldKt.restartBottomBarSlot(composer, intValue, content);
            case 3:
                return ScaffoldKt.restartFabSlot(composer, intValue, content);
            case 4:
                return ScaffoldKt.restartSnackbarSlot(composer, intValue, content);
            case 5:
                return ScaffoldKt.restartPopupSlot(composer, intValue, content);
            // Kinds 6 and up land here on ScaffoldKt.restartContentSlot, which is a different
            // method from the ComponentKt.restartContentSlot used by kind 0.
            default:
                return ScaffoldKt.restartContentSlot(composer, intValue, content);
        }
    }
}
