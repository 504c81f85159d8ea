/*
 * A click action shared by a checkbox and a switch. It keeps the checked state, a toggle callback,
 * a change callback and the enabled flag, and invoke forwards all four to the checkbox click
 * handler for selector 0 or to the switch click handler otherwise.
 */
package top.yukonga.miuix.kmp.extra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuperToggleAction implements Function0 {
    public final int selector;
    public final boolean checked;
    public final Function0 onToggle;
    public final Function1 onChanged;
    public final boolean enabled;

    /**
     * The selector is the last argument; the other four reach the handler in the order the
     * constructor receives them.
     */
    public SuperToggleAction(boolean z, Function0 function0, Function1 function1, boolean z2, int i) {
        this.selector = i;
        this.checked = z;
        this.onToggle = function0;
        this.onChanged = function1;
        this.enabled = z2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SuperCheckboxKt.onCheckboxClick(this.checked, this.onToggle, this.onChanged, this.enabled);
            default:
                return SuperSwitchKt.onSwitchClick(this.checked, this.onToggle, this.onChanged, this.enabled);
        }
    }
}
