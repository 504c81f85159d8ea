/*
 * Zero-argument provider for popup layout values, recomputed on each invoke from two captured
 * objects. Selectors 0 and 1 compute the width and height in pixels from a WindowSize and a
 * Density, and any other selector derives a value from two State objects.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PopupLayoutProvider implements Function0 {
    public final int selector;
    /**
     * first and second are untyped, so each caller must pair them with its selector: a WindowSize
     * and a Density for 0 and 1, two States otherwise, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PopupLayoutProvider(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MiuixPopupUtils.Companion.calculateWidthPx((WindowSize) this.first, (Density) this.second);
            case 1:
                return MiuixPopupUtils.Companion.calculateHeightPx((WindowSize) this.first, (Density) this.second);
            default:
                return MiuixPopupUtils.Companion.deriveFromStates((State) this.first, (State) this.second);
        }
    }
}
