/*
 * Restart holder shared by three list-picking composables: the dropdown, the spinner dialog and
 * the spinner. All three keep the same item list, selected index, texts, colors, modifier,
 * padding, flags and callbacks, while three Object fields carry values whose type depends on the
 * selector. invoke casts those fields back and forwards everything, plus the Composer and the
 * Integer it receives, to one restart function. The first constructor always yields selector 1,
 * and the second takes the selector from its last argument.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;

public final class SuperSpinnerContent implements Function2 {
    public final int selector;
    public final List items;
    public final int selectedIndex;
    public final String title;
    public final BasicComponentColors colors;
    public final String summary;
    public final BasicComponentColors summaryColors;
    /**
     * Holds DropdownColors for selector 0 and a Function2 for the other selectors; the casts in
     * invoke work only if the constructor stored the matching type.
     */
    public final Object stateColors;
    /**
     * A DropDownMode for selector 0, a String for selector 1 and a SpinnerMode for the default
     * branch.
     */
    public final Object mode;
    public final Modifier modifier;
    public final PaddingValues padding;
    /**
     * A Dp for selector 0 and the default branch, but a Modifier for selector 1, which the first
     * constructor takes from its maxWidth argument.
     */
    public final Object width;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Spinner dialog form: it fixes selector at 1, stores the String argument in mode and the
     * second Modifier in width, and takes the Modifier width before the PaddingValues, matching
     * the order of the selector 1 call.
     */
    public SuperSpinnerContent(List list, int i, String str, BasicComponentColors basicComponentColors, String str2, BasicComponentColors basicComponentColors2, Function2 content, String str3, Modifier modifier, Modifier maxWidth, PaddingValues padding, boolean z, boolean z2, Function0 function0, Function1 function1, int i2, int i3, int i4) {
        this.selector = 1;
        this.items = list;
        this.selectedIndex = i;
        this.title = str;
        this.colors = basicComponentColors;
        this.summary = str2;
        this.summaryColors = basicComponentColors2;
        this.stateColors = content;
        this.mode = str3;
        this.modifier = modifier;
        this.width = maxWidth;
        this.padding = padding;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    /**
     * General form for selector 0 or the default branch; with a last argument of 1, invoke would
     * cast the Enum to String and the Dp to Modifier and throw ClassCastException.
     */
    public SuperSpinnerContent(List list, int i, String str, BasicComponentColors basicComponentColors, String str2, BasicComponentColors basicComponentColors2, Object content, Enum mode, Modifier modifier, PaddingValues padding, Dp width, boolean z, boolean z2, Function0 function0, Function1 onSelect, int i2, int i3, int i4, int i5) {
        this.selector = i5;
        this.items = list;
        this.selectedIndex = i;
        this.title = str;
        this.colors = basicComponentColors;
        this.summary = str2;
        this.summaryColors = basicComponentColors2;
        this.stateColors = content;
        this.mode = mode;
        this.modifier = modifier;
        this.padding = padding;
        this.width = width;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.onSelect = onSelect;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Argument positions must match each restart function: here and in the default
                // branch padding comes before the Dp width, while selector 1 passes the Modifier
                // width before padding.
                return SuperDropdownKt.restartSuperDropdown(this.items, this.selectedIndex, this.title, this.colors, this.summary, this.summaryColors, (DropdownColors) this.stateColors, (DropDownMode) this.mode, this.modifier, this.padding, (Dp) this.width, this.enabled, this.expanded, this.onDismiss, this.onSelect, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SuperSpinnerKt.restartSuperSpinnerDialog(this.items, this.selectedIndex, this.title, this.colors, this.summary, this.summaryColors, (Function2) this.stateColors, (String) this.mode, this.modifier, (Modifier) this.width, this.padding, this.enabled, this.expanded, this.onDismiss, this.onSelect, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SuperSpinnerKt.restartSuperSpinner(this.items, this.selectedIndex, this.title, this.colors, this.summary, this.summaryColors, (Function2) this.stateColors, (SpinnerMode) this.mode, this.modifier, this.padding, (Dp) this.width, this.enabled, this.expanded, this.onDismiss, this.onSelect, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
