/*
 * Switch callback that launches a coroutine in the given scope for each toggle, running a fresh
 * ScriptToggleAction built from the new checked value and the captured script name, view model,
 * callbacks, external checked value and enabled state.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ScriptSwitchListener implements Function1 {
    /**
     * Nullable and passed through as is.
     */
    public final Boolean externalChecked;
    public final MutableState isEnabled;
    public final String scriptName;
    public final Function1 onBeforeEnable;
    public final Function1 onCheckedChange;
    public final SchedulerViewModel viewModel;
    public final CoroutineScope scope;

    public ScriptSwitchListener(CoroutineScope scope, Function1 onBeforeEnable, SchedulerViewModel viewModel, String scriptName, Boolean externalChecked, Function1 onCheckedChange, MutableState isEnabled) {
        this.scope = scope;
        this.onBeforeEnable = onBeforeEnable;
        this.viewModel = viewModel;
        this.scriptName = scriptName;
        this.externalChecked = externalChecked;
        this.onCheckedChange = onCheckedChange;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object checkedArg) {
        // Unboxing throws on null, so no coroutine starts then.
        boolean checked = (Boolean) checkedArg;
        // invoke does not wait for the toggle work, and nothing here orders two quick toggles;
        // their coroutines run independently.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScriptToggleAction(checked, this.onBeforeEnable, this.viewModel, this.scriptName, this.externalChecked, this.onCheckedChange, this.isEnabled).invoke(continuation));
        return Unit.INSTANCE;
    }
}
