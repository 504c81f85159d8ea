/*
 * Writes a captured AppRule into a Compose state when invoked. Both kinds perform the same write,
 * and the rule and the state are fixed at construction.
 */
package com.norralix.controller.ui.screens.apprules;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateValueAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final com.norralix.controller.ui.AppRule value;
    public final MutableState state;
    public SetStateValueAction(com.norralix.controller.ui.AppRule rule, MutableState state, int kind) {
        this.kind = kind;
        this.value = rule;
        this.state = state;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Setting a MutableState notifies the composables that read it, so they redraw
                // with the new rule; repeated calls write the same value again.
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
