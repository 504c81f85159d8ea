/*
 * Repeats a title (kind 0) or summary (any other kind) call from stored colors, enabled flag and
 * text, given a Composer and a boxed int.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentComposable implements Function2 {
    public final int kind;
    public final BasicComponentColors colors;
    public final boolean enabled;
    public final String text;

    public ComponentComposable(BasicComponentColors colors, boolean enabled, String text, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a wrong argument type fails the same way for both
        // kinds.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return ComponentKt.restartTitle(colors, enabled, text, composer, intValue);
            default:
                return ComponentKt.restartSummary(colors, enabled, text, composer, intValue);
        }
    }
}
