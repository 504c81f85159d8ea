/*
 * Repeats a single tab item call, plain (kind 0) or contoured (any other kind), from stored text,
 * selection, click action, flag, colors, shape and size when given a Composer and a boxed int.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.utils.G2RoundedCornerShape;

public final class TabRowContent implements Function2 {
    public final int kind;
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Passed unchanged to either method; nothing here reads it.
     */
    public final boolean flag;
    public final TabRowColors colors;
    public final G2RoundedCornerShape shape;
    public final float size;
    /**
     * Unlike the tab row wrapper, there is no default mask; only changed is forwarded.
     */
    public final int changed;

    /**
     * kind comes last here, after changed; both branches take the same fields, so kind only
     * chooses the TabRowKt method.
     */
    public TabRowContent(String text, boolean selected, Function0 onClick, boolean flag, TabRowColors colors, G2RoundedCornerShape shape, float size, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.flag = flag;
        this.colors = colors;
        this.shape = shape;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.restartTabItem(text, selected, onClick, flag, colors, shape, size, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.restartContourTabItem(text, selected, onClick, flag, colors, shape, size, changed, composer, intValue);
            }
        }
    }
}
