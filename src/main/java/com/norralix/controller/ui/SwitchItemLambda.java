package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.SwitchKt;

/**
 * Content slot of a script switch row. It draws a Switch whose toggle handler is remembered across
 * recompositions.
 */
public final class SwitchItemLambda implements Function2 {
    public final boolean checked;
    public final CoroutineScope scope;
    public final Function1 onCheckedChange;
    public final SchedulerViewModel viewModel;
    public final String scriptPath;
    public final Boolean currentValue;
    public final Function1 onValueChange;
    public final MutableState runningState;

    public SwitchItemLambda(boolean checked, CoroutineScope scope, Function1 onCheckedChange, SchedulerViewModel viewModel, String scriptPath, Boolean currentValue, Function1 onValueChange, MutableState runningState) {
        this.checked = checked;
        this.scope = scope;
        this.onCheckedChange = onCheckedChange;
        this.viewModel = viewModel;
        this.scriptPath = scriptPath;
        this.currentValue = currentValue;
        this.onValueChange = onValueChange;
        this.runningState = runningState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 mean no input changed, so the body can be skipped. Bit 0 forces
        // it to run.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114930160, intValue, -1, "com.norralix.controller.ui.MiuixScriptSwitchItem.<anonymous> (MainActivity.kt:778)");
            }
            CoroutineScope scope = this.scope;
            // The handler is rebuilt only when a key input changes or nothing is remembered yet.
            // scope, onCheckedChange and viewModel compare by identity, the rest by equals.
            // runningState is not a key, so a new state object alone keeps the old handler.
            boolean changedInstance = composer.changedInstance(scope);
            Function1 onCheckedChange = this.onCheckedChange;
            boolean changed = changedInstance | composer.changedInstance(onCheckedChange);
            SchedulerViewModel viewModel = this.viewModel;
            changed = changed | composer.changedInstance(viewModel);
            String scriptPath = this.scriptPath;
            changed = changed | composer.changed(scriptPath);
            Boolean currentValue = this.currentValue;
            changed = changed | composer.changed(currentValue);
            Function1 onValueChange = this.onValueChange;
            changed = changed | composer.changed(onValueChange);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ScriptSwitchListener handler = new ScriptSwitchListener(scope, onCheckedChange, viewModel, scriptPath, currentValue, onValueChange, this.runningState);
                composer.updateRememberedValue(handler);
                rememberedValue = handler;
            }
            Function1 onToggle = (Function1) rememberedValue;
            // Mask 28 (0b11100) marks the third to fifth arguments as defaults, so the null, null
            // and false passed there are placeholders.
            SwitchKt.Switch(this.checked, onToggle, null, null, false, composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
