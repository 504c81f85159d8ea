package com.norralix.controller.ui.screens.apprules;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the given rule in the state; both kinds do the same thing.
 */
public final class SetStateValueAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final com.norralix.controller.ui.AppRule value;
    public final MutableState state;
    public SetStateValueAction(com.norralix.controller.ui.AppRule rule, MutableState mutableState, int i) {
        this.kind = i;
        this.value = rule;
        this.state = mutableState;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        com.norralix.controller.ui.AppRule value = this.value;
        MutableState state = this.state;
        switch (i) {
            case 0:
                // This read has no effect; only the setValue below matters.
                List list = AppRulesScreenKt.getINDEX_CHARS();
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                List list2 = AppRulesScreenKt.getINDEX_CHARS();
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
