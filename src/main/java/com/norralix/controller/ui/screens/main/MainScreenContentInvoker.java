/*
 * Holds every argument of one MainScreen call so the Compose runtime can call MainScreen again
 * with the same values when that call's recompose scope is invalidated. The constructor copies
 * each argument into a final field. invoke casts its first argument to a Composer, recomputes both
 * changed-flag words through RecomposeScopeImplKt.updateChangedFlags and passes everything back
 * into MainScreenKt.MainScreen. Each instance captures the values of a single call and shares no
 * state with other instances.
 */
package com.norralix.controller.ui.screens.main;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.SchedulerUiState;
import com.norralix.controller.ui.SchedulerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContentInvoker implements Function2 {
    public final SchedulerUiState uiState;
    public final SchedulerViewModel viewModel;
    public final PagerState pagerState;
    public final Function0 onNavigateToAppRules;
    public final Function0 onNavigateToDetailedConfig;
    public final Function0 onNavigateToAdvancedOptimization;
    public final Function0 onNavigateToPowerStats;
    /**
     * The callbacks and theme values from here down are only forwarded; this class never calls or
     * reads them itself.
     */
    public final Function1 onBaseThemeChange;
    public final Function1 onColorThemeChange;
    public final Function1 onBackgroundChange;
    public final boolean dynamicColorEnabled;
    public final Function1 onDynamicColorToggle;
    public final String colorTheme;
    public final float blurRadius;
    public final float overlayAlpha;
    public final Function1 onBlurRadiusChange;
    public final Function1 onOverlayAlphaChange;
    /**
     * Changed-flag bits that the enclosing MainScreen call received; they are replayed through
     * updateChangedFlags on every recomposition.
     */
    public final int changedFlags;
    /**
     * Second flag word for MainScreen, updated the same way as changedFlags but without a forced
     * low bit.
     */
    public final int extraChangedFlags;

    public MainScreenContentInvoker(SchedulerUiState uiState, SchedulerViewModel viewModel, PagerState pagerState, Function0 onNavigateToAppRules, Function0 onNavigateToDetailedConfig, Function0 onNavigateToAdvancedOptimization, Function0 onNavigateToPowerStats, Function1 onBaseThemeChange, Function1 onColorThemeChange, Function1 onBackgroundChange, boolean dynamicColorEnabled, Function1 onDynamicColorToggle, String colorTheme, float blurRadius, float overlayAlpha, Function1 onBlurRadiusChange, Function1 onOverlayAlphaChange, int changedFlags, int extraChangedFlags) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.onNavigateToAppRules = onNavigateToAppRules;
        this.onNavigateToDetailedConfig = onNavigateToDetailedConfig;
        this.onNavigateToAdvancedOptimization = onNavigateToAdvancedOptimization;
        this.onNavigateToPowerStats = onNavigateToPowerStats;
        this.onBaseThemeChange = onBaseThemeChange;
        this.onColorThemeChange = onColorThemeChange;
        this.onBackgroundChange = onBackgroundChange;
        this.dynamicColorEnabled = dynamicColorEnabled;
        this.onDynamicColorToggle = onDynamicColorToggle;
        this.colorTheme = colorTheme;
        this.blurRadius = blurRadius;
        this.overlayAlpha = overlayAlpha;
        this.onBlurRadiusChange = onBlurRadiusChange;
        this.onOverlayAlphaChange = onOverlayAlphaChange;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 makes (flags & 3) differ from 2, so the skip check inside MainScreen lets
        // its body run instead of skipping it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first word carries the bit that the skip check reads, so this word is passed
        // through without the OR.
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The argument order must match MainScreen's parameter list exactly, or values land
        // in the wrong parameters.
        MainScreenKt.MainScreen(this.uiState, this.viewModel, this.pagerState, this.onNavigateToAppRules, this.onNavigateToDetailedConfig, this.onNavigateToAdvancedOptimization, this.onNavigateToPowerStats, this.onBaseThemeChange, this.onColorThemeChange, this.onBackgroundChange, this.dynamicColorEnabled, this.onDynamicColorToggle, this.colorTheme, this.blurRadius, this.overlayAlpha, this.onBlurRadiusChange, this.onOverlayAlphaChange, composer, updatedFlags, updatedExtraFlags);
        // The runtime needs only the side effect of re-running MainScreen, so the result is Unit.
        return Unit.INSTANCE;
    }
}
