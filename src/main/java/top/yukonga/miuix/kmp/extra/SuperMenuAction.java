/*
 * A zero-argument click action for one menu entry that keeps the entry's index and a selection
 * callback. invoke passes both to the dropdown's selection handler for selector 0, or to the
 * spinner's for any other value.
 */
package top.yukonga.miuix.kmp.extra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuperMenuAction implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final int index;

    /**
     * The index comes first and the selector second here, the reverse of field order, so callers
     * must not swap the two ints.
     */
    public SuperMenuAction(int i, int i2, Function1 function1) {
        this.selector = i2;
        this.onSelect = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SuperDropdownKt.selectDropdownItem(this.onSelect, this.index);
            default:
                return SuperSpinnerKt.selectSpinnerItem(this.onSelect, this.index);
        }
    }
}
