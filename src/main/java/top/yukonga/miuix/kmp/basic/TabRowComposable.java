/*
 * Stores every argument of a tab row call and, given a Composer and a boxed int, repeats it as a
 * plain tab row (kind 0) or a tab row with contour (any other kind). Both branches pass the same
 * fields in the same order, so kind is the only difference between them; the caller supplies kind
 * through the single constructor.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowComposable implements Function2 {
    public final int kind;
    public final List tabs;
    public final int selectedIndex;
    public final Modifier modifier;
    public final TabRowColors colors;
    /**
     * minWidth, maxWidth, height and cornerRadius are passed in this order in both branches;
     * swapping two in the constructor call would not be caught, since all are floats.
     */
    public final float minWidth;
    public final float maxWidth;
    public final float height;
    public final float cornerRadius;
    public final Function1 onSelect;
    /**
     * Not read here; forwarded unchanged with defaultMask.
     */
    public final int changed;
    public final int defaultMask;

    public TabRowComposable(List tabs, int selectedIndex, Modifier modifier, TabRowColors colors, float minWidth, float maxWidth, float height, float cornerRadius, Function1 onSelect, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.colors = colors;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.restartTabRow(tabs, selectedIndex, modifier, colors, minWidth, maxWidth, height, cornerRadius, onSelect, changed, defaultMask, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.restartTabRowWithContour(tabs, selectedIndex, modifier, colors, minWidth, maxWidth, height, cornerRadius, onSelect, changed, defaultMask, composer, intValue);
            }
        }
    }
}
