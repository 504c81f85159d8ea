/*
 * Wraps a Function0 so that invoking it hands that action to a card, popup or tab-row helper
 * chosen by kind, returning whatever the helper returns.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;

public final class ContentAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ContentAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardKt.runCardAction(action);
            case 1:
                return ListPopupKt.runPopupAction(action);
            // Taken for every kind other than 0 and 1.
            default:
                return TabRowKt.runTabAction(action);
        }
    }
}
