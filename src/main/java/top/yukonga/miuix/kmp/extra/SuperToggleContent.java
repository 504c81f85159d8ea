/*
 * Restart holder for the checkbox and switch rows, so the runtime can rerun either with its
 * original arguments. The first constructor sets selector 0 for the checkbox and the second sets
 * selector 1 for the switch, and each stores its own typed values in the shared Object fields.
 * invoke casts those fields back and forwards every stored value, the Composer and the Integer to
 * the matching restart function, in that function's own parameter order.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.CheckboxColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;

public final class SuperToggleContent implements Function2 {
    public final int selector;
    public final String title;
    public final boolean checked;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final BasicComponentColors colors;
    public final String summary;
    public final BasicComponentColors summaryColors;
    /**
     * CheckboxColors when selector is 0, a Function2 when it is 1; invoke casts without checking.
     */
    public final Object stateColors;
    public final Function3 content;
    /**
     * Holds a CheckboxLocation for the checkbox and SwitchColors for the switch, and is cast back
     * according to the selector.
     */
    public final Object location;
    public final PaddingValues padding;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean interactive;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Checkbox form: title comes first and the modifier fourth, matching the selector 0 restart
     * call.
     */
    public SuperToggleContent(String str, boolean z, Function1 function1, Modifier modifier, BasicComponentColors basicComponentColors, String str2, BasicComponentColors basicComponentColors2, CheckboxColors stateColors, Function3 thumbContent, CheckboxLocation location, PaddingValues padding, Function0 onClick, boolean enabled, boolean interactive, int changed, int changed1, int defaultFlags) {
        this.selector = 0;
        this.title = str;
        this.checked = z;
        this.onToggle = function1;
        this.modifier = modifier;
        this.colors = basicComponentColors;
        this.summary = str2;
        this.summaryColors = basicComponentColors2;
        this.stateColors = stateColors;
        this.content = thumbContent;
        this.location = location;
        this.padding = padding;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactive = interactive;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The fields are named without this., which Java resolves to the instance fields
                // because invoke declares no locals with those names.
                return SuperCheckboxKt.restartSuperCheckbox(title, checked, onToggle, modifier, colors, summary, summaryColors, (CheckboxColors) stateColors, content, (CheckboxLocation) location, padding, onClick, enabled, interactive, changed, changed1, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The switch restart takes checked and onToggle before title and places modifier
                // after the colors, so the order differs from the checkbox call above.
                return SuperSwitchKt.restartSuperSwitch(checked, onToggle, title, colors, summary, summaryColors, (Function2) stateColors, content, (SwitchColors) location, modifier, padding, onClick, enabled, interactive, changed, changed1, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Switch form: checked and onToggle come first, the SwitchColors argument is stored in
     * location, and the modifier is tenth, matching the default branch of invoke.
     */
    public SuperToggleContent(boolean z, Function1 function1, String str, BasicComponentColors basicComponentColors, String str2, BasicComponentColors basicComponentColors2, Function2 stateColors, Function3 thumbContent, SwitchColors colors, Modifier modifier, PaddingValues padding, Function0 onClick, boolean enabled, boolean interactive, int changed, int changed1, int defaultFlags) {
        this.selector = 1;
        this.checked = z;
        this.onToggle = function1;
        this.title = str;
        this.colors = basicComponentColors;
        this.summary = str2;
        this.summaryColors = basicComponentColors2;
        this.stateColors = stateColors;
        this.content = thumbContent;
        this.location = colors;
        this.modifier = modifier;
        this.padding = padding;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactive = interactive;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}
