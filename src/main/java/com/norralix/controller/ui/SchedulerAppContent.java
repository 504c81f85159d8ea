/*
 * Recomposition callback: given a Composer, invoke re-invokes MainScreens.SchedulerApp with
 * exactly the arguments captured at construction, two view models, theme and background settings
 * with their change handlers, and two change masks, then returns Unit. The second argument passed
 * to invoke is never read.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SchedulerAppContent implements Function2 {
    /**
     * Both masks are kept so the re-invocation gives SchedulerApp the change information it first
     * received.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final boolean useDynamicColor;
    public final float backgroundAlpha;
    public final AppRulesViewModel appRulesViewModel;
    public final Function1 onBlurRadiusChange;
    public final Function1 onOverlayAlphaChange;
    public final Function1 onBackgroundChange;
    public final Function1 onBaseThemeChange;
    public final Function1 onColorThemeChange;
    public final SchedulerViewModel schedulerViewModel;
    /**
     * Every field is final, so one instance always replays the same snapshot of values; fresh
     * values need a fresh instance.
     */
    public final float backgroundBlur;
    public final String backgroundUri;
    public final Function1 onDynamicColorToggle;

    public SchedulerAppContent(SchedulerViewModel schedulerViewModel, AppRulesViewModel appRulesViewModel, Function1 onBaseThemeChange, Function1 onColorThemeChange, String backgroundUri, Function1 onBackgroundChange, boolean useDynamicColor, Function1 onDynamicColorToggle, float backgroundBlur, float backgroundAlpha, Function1 onBlurRadiusChange, Function1 onOverlayAlphaChange, int changedFlags, int changedFlags1) {
        this.schedulerViewModel = schedulerViewModel;
        this.appRulesViewModel = appRulesViewModel;
        this.onBaseThemeChange = onBaseThemeChange;
        this.onColorThemeChange = onColorThemeChange;
        this.backgroundUri = backgroundUri;
        this.onBackgroundChange = onBackgroundChange;
        this.useDynamicColor = useDynamicColor;
        this.onDynamicColorToggle = onDynamicColorToggle;
        this.backgroundBlur = backgroundBlur;
        this.backgroundAlpha = backgroundAlpha;
        this.onBlurRadiusChange = onBlurRadiusChange;
        this.onOverlayAlphaChange = onOverlayAlphaChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets bit 0 set before updateChangedFlags; the second goes through
        // updateChangedFlags as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are positional and must follow SchedulerApp's order; swapping backgroundBlur
        // with backgroundAlpha, or onBlurRadiusChange with onOverlayAlphaChange, would still
        // compile because the types match.
        MainScreens.SchedulerApp(this.schedulerViewModel, this.appRulesViewModel, this.onBaseThemeChange, this.onColorThemeChange, this.backgroundUri, this.onBackgroundChange, this.useDynamicColor, this.onDynamicColorToggle, this.backgroundBlur, this.backgroundAlpha, this.onBlurRadiusChange, this.onOverlayAlphaChange, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
