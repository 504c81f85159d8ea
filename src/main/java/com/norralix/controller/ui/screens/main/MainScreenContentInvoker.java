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

/**
 * Restart lambda for MainScreenContent, capturing every argument so the composer can call it again
 * without the original caller.
 */
public final class MainScreenContentInvoker implements Function2 {
    public final SchedulerUiState uiState;
    public final SchedulerViewModel viewModel;
    public final PagerState pagerState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onExtraAction;
    public final Function1 onOptionSelected;
    public final Function1 onModeSelected;
    public final Function1 onItemSelected;
    public final boolean switchChecked;
    public final Function1 onSwitchChange;
    public final String text;
    public final float startValue;
    public final float endValue;
    public final Function1 onStartValueChange;
    public final Function1 onEndValueChange;
    /**
     * Changed-flag bit masks from the original call; extraChangedFlags covers the parameters
     * beyond the first bit word.
     */
    public final int changedFlags;
    public final int extraChangedFlags;

    public MainScreenContentInvoker(SchedulerUiState schedulerUiState, SchedulerViewModel schedulerViewModel, PagerState pagerState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function1 function13, boolean z, Function1 function14, String str, float f, float f2, Function1 function15, Function1 function16, int i, int i2) {
        this.uiState = schedulerUiState;
        this.viewModel = schedulerViewModel;
        this.pagerState = pagerState;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.onExtraAction = function04;
        this.onOptionSelected = function1;
        this.onModeSelected = function12;
        this.onItemSelected = function13;
        this.switchChecked = z;
        this.onSwitchChange = function14;
        this.text = str;
        this.startValue = f;
        this.endValue = f2;
        this.onStartValueChange = function15;
        this.onEndValueChange = function16;
        this.changedFlags = i;
        this.extraChangedFlags = i2;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Setting bit 0 forces the restarted call to recompose rather than skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No force bit is added here because the force bit lives only in the first flag word.
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The argument order must match MainScreenContent's parameter list exactly, or values land
        // in the wrong parameters.
        MainScreenKt.MainScreen(this.uiState, this.viewModel, this.pagerState, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onExtraAction, this.onOptionSelected, this.onModeSelected, this.onItemSelected, this.switchChecked, this.onSwitchChange, this.text, this.startValue, this.endValue, this.onStartValueChange, this.onEndValueChange, composer, updatedFlags, updatedExtraFlags);
        return Unit.INSTANCE;
    }
}
