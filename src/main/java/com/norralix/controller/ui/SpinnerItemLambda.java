/*
 * Compose lambda with two shapes picked by its constructor. The one taking a script path and view
 * model (variant 0) redraws MiuixScriptSwitchItem with forced changed flags. The one taking a List
 * (variant 1) hands its captured spinner data, plus the caller's composer and int, to
 * SuperSpinnerKt.s. The shapes share fields that hold different types, so each branch casts them
 * back to what its own constructor stored; a cast under the other variant's type throws
 * ClassCastException.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.extra.SuperSpinnerKt;

public final class SpinnerItemLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String summary;
    /**
     * Script path String in variant 0, the item List in variant 1.
     */
    public final Object pathOrItems;
    /**
     * SchedulerViewModel in variant 0, Modifier in variant 1.
     */
    public final Object viewModelOrModifier;
    public final Function1 onChange;
    /**
     * Boolean enabled value in variant 0, HapticFeedback in variant 1; callbackOrState likewise
     * holds a Function1 or a MutableState.
     */
    public final Object enabledOrHaptic;
    public final Object callbackOrState;
    /**
     * Changed mask in variant 0, selected index in variant 1; extraFlags is passed as a later
     * argument in both calls.
     */
    public final int flagsOrIndex;
    public final int extraFlags;

    public SpinnerItemLambda(String title, String summary, String scriptPath, SchedulerViewModel viewModel, Function1 onChange, Boolean enabled, Function1 callback, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.title = title;
        this.summary = summary;
        this.pathOrItems = scriptPath;
        this.viewModelOrModifier = viewModel;
        this.onChange = onChange;
        this.enabledOrHaptic = enabled;
        this.callbackOrState = callback;
        this.flagsOrIndex = changedFlags;
        this.extraFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String scriptPath = (String) this.pathOrItems;
                    SchedulerViewModel viewModel = (SchedulerViewModel) this.viewModelOrModifier;
                    Boolean enabled = (Boolean) this.enabledOrHaptic;
                    Function1 callback = (Function1) this.callbackOrState;
                    // The incoming int is only cast to Integer and then dropped; the redraw uses
                    // the captured mask with its lowest bit set.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsOrIndex | 1);
                    MainActivityKt.MiuixScriptSwitchItem(this.title, this.summary, scriptPath, viewModel, this.onChange, enabled, callback, composer, updateChangedFlags, this.extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.pathOrItems;
                    Modifier modifier = (Modifier) this.viewModelOrModifier;
                    MutableState state = (MutableState) this.callbackOrState;
                    HapticFeedback hapticFeedback = (HapticFeedback) this.enabledOrHaptic;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // In this branch the incoming int is passed through unchanged, and whatever s
                    // returns is returned instead of Unit.
                    return SuperSpinnerKt.s(items, this.flagsOrIndex, this.title, this.summary, modifier, state, hapticFeedback, this.onChange, this.extraFlags, composer, intValue);
                }
        }
    }

    public SpinnerItemLambda(List items, int selectedIndex, String title, String summary, Modifier modifier, MutableState state, HapticFeedback hapticFeedback, Function1 onChange, int flags) {
        this.variant = 1;
        this.pathOrItems = items;
        this.flagsOrIndex = selectedIndex;
        this.title = title;
        this.summary = summary;
        this.viewModelOrModifier = modifier;
        this.callbackOrState = state;
        this.enabledOrHaptic = hapticFeedback;
        this.onChange = onChange;
        this.extraFlags = flags;
    }
}
