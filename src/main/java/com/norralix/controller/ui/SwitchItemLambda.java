/*
 * Content lambda for a script switch row. On each composition it builds, or reuses from the
 * remembered slot, a ScriptSwitchListener carrying the scope, callbacks, view model, script name
 * and enabled state. It hands that listener, with the checked value, to the Miuix Switch. When the
 * mask allows skipping and the composer is skipping, the whole group is skipped instead.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.SwitchKt;

public final class SwitchItemLambda implements Function2 {
    public final boolean checked;
    public final CoroutineScope scope;
    public final Function1 onBeforeEnable;
    public final SchedulerViewModel viewModel;
    public final String scriptName;
    public final Boolean externalChecked;
    public final Function1 onCheckedChange;
    public final MutableState isEnabled;

    public SwitchItemLambda(boolean checked, CoroutineScope scope, Function1 onBeforeEnable, SchedulerViewModel viewModel, String scriptName, Boolean externalChecked, Function1 onCheckedChange, MutableState isEnabled) {
        this.checked = checked;
        this.scope = scope;
        this.onBeforeEnable = onBeforeEnable;
        this.viewModel = viewModel;
        this.scriptName = scriptName;
        this.externalChecked = externalChecked;
        this.onCheckedChange = onCheckedChange;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Draws unless the low two bits of the mask equal 2 and the composer is skipping. A mask
        // of 2 while skipping jumps to skipToGroupEnd, while low bits of 0, 1 or 3 always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114930160, changedFlags, -1, "com.norralix.controller.ui.MiuixScriptSwitchItem.<anonymous> (MainActivity.kt:778)");
            }
            CoroutineScope scope = this.scope;
            // The handler is rebuilt only when a key input changes or nothing is remembered yet.
            // scope, onBeforeEnable and viewModel compare by identity, the rest by equals.
            // isEnabled is not a key, so a new state object alone keeps the old handler.
            boolean changedInstance = composer.changedInstance(scope);
            Function1 onBeforeEnable = this.onBeforeEnable;
            boolean changed = changedInstance | composer.changedInstance(onBeforeEnable);
            SchedulerViewModel viewModel = this.viewModel;
            changed = changed | composer.changedInstance(viewModel);
            String scriptName = this.scriptName;
            changed = changed | composer.changed(scriptName);
            Boolean externalChecked = this.externalChecked;
            changed = changed | composer.changed(externalChecked);
            Function1 onCheckedChange = this.onCheckedChange;
            changed = changed | composer.changed(onCheckedChange);
            Object rememberedValue = composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot never written, so the first composition
            // creates the handler even when no key changed.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ScriptSwitchListener handler = new ScriptSwitchListener(scope, onBeforeEnable, viewModel, scriptName, externalChecked, onCheckedChange, this.isEnabled);
                composer.updateRememberedValue(handler);
                rememberedValue = handler;
            }
            // The remembered slot is read back as Function1, so it must only ever hold the
            // ScriptSwitchListener written above.
            Function1 onToggle = (Function1) rememberedValue;
            // Passing the remembered handler means Switch gets the same callback object on each
            // pass until one of the keys changes.
            SwitchKt.Switch(this.checked, onToggle, null, null, false, composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the earlier output and the remembered handler untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
