package com.norralix.controller.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.c0;

/**
 * Switch callback that hands the new checked value, together with the captured state, to a
 * coroutine started on the stored scope.
 */
public final class ScriptSwitchListener implements Function1 {
    public final Boolean $enabled;
    public final MutableState $enabledState;
    public final String $scriptName;
    public final Function1 $onToggle;
    public final Function1 $onUpdate;
    public final SchedulerViewModel $settingsItem;
    public final a0_2 $scope;

    public ScriptSwitchListener(a0_2 scope, Function1 onToggle, SchedulerViewModel settingsItem, String scriptName, Boolean enabled, Function1 onUpdate, MutableState enabledState) {
        this.$scope = scope;
        this.$onToggle = onToggle;
        this.$settingsItem = settingsItem;
        this.$scriptName = scriptName;
        this.$enabled = enabled;
        this.$onUpdate = onUpdate;
        this.$enabledState = enabledState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean checked = (Boolean) obj;
        // invoke returns Unit without waiting for the block started here.
        c0.m(this.$scope, null, null, new MainActivityKt$MiuixScriptSwitchItem$4$1$1$1(checked, this.$onToggle, this.$settingsItem, this.$scriptName, this.$enabled, this.$onUpdate, this.$enabledState, null), 3);
        return Unit.INSTANCE;
    }
}
