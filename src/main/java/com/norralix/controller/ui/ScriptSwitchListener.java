package com.norralix.controller.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Switch callback that hands the new checked value, together with the captured state, to a
 * coroutine started on the stored scope.
 */
public final class ScriptSwitchListener implements Function1 {
    public final Boolean enabled;
    public final MutableState enabledState;
    public final String scriptName;
    public final Function1 onToggle;
    public final Function1 onUpdate;
    public final SchedulerViewModel viewModel;
    public final CoroutineScope scope;

    public ScriptSwitchListener(CoroutineScope scope, Function1 onToggle, SchedulerViewModel viewModel, String scriptName, Boolean enabled, Function1 onUpdate, MutableState enabledState) {
        this.scope = scope;
        this.onToggle = onToggle;
        this.viewModel = viewModel;
        this.scriptName = scriptName;
        this.enabled = enabled;
        this.onUpdate = onUpdate;
        this.enabledState = enabledState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean checked = (Boolean) obj;
        // invoke returns Unit without waiting for the block started here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScriptToggleAction(checked, this.onToggle, this.viewModel, this.scriptName, this.enabled, this.onUpdate, this.enabledState).invoke(continuation));
        return Unit.INSTANCE;
    }
}
