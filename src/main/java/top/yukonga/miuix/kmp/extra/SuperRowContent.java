/*
 * Restart holder for one row of a dropdown or spinner list. It keeps the row scope, enabled and
 * expanded flags, item list, selected index, width and change flags. invoke forwards them with the
 * Composer and the Integer it receives, to the dropdown row restart for selector 0 or the spinner
 * row restart for any other value, so both widgets share one class.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SuperRowContent implements Function2 {
    public final int selector;
    public final RowScope scope;
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final int selectedIndex;
    public final long width;
    public final int changed;

    /**
     * The last int is the selector and the one before it is changed; swapping them routes the call
     * to the wrong row function and passes a wrong flag value.
     */
    public SuperRowContent(RowScope scope, boolean z, boolean z2, List list, int i, long j, int i2, int i3) {
        this.selector = i3;
        this.scope = scope;
        this.enabled = z;
        this.expanded = z2;
        this.items = list;
        this.selectedIndex = i;
        this.width = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return SuperDropdownKt.restartDropdownRow(this.scope, this.enabled, this.expanded, this.items, this.selectedIndex, this.width, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SuperSpinnerKt.restartSpinnerRow(this.scope, this.enabled, this.expanded, this.items, this.selectedIndex, this.width, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
