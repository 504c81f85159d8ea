/*
 * Restart callback that Compose can call to redraw one of three settings screens for a
 * SchedulerViewModel. The variant fixed at construction picks the screen. The changed flags
 * captured at construction are passed back on each restart, with the force bit added.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.screens.settings.components.BackupRestoreSettingsKt;
import com.norralix.controller.ui.screens.settings.components.SchedulerFrameworkSettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRefreshLambda implements Function2 {
    /**
     * Selects the screen: 0 gives AdvancedOptimizationScreen, 1 gives
     * BackupRestoreSettingsContent, and any other value falls to
     * SchedulerFrameworkSettingsContent.
     */
    public final int variant;
    public final SchedulerViewModel viewModel;
    public final int changedFlags;

    public ContentRefreshLambda(SchedulerViewModel schedulerViewModel, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = schedulerViewModel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed integer is ignored. The restart relies on the flags captured at
        // construction.
        switch (this.variant) {
            case 0:
                {
                    // OR-ing in 1 sets the lowest bit of the mask before updateChangedFlags. For
                    // captured flags of 2, the value handed on is 3, so the low two bits no longer
                    // read as 2 and the screen is not skipped.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    MainScreens.AdvancedOptimizationScreen(this.viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BackupRestoreSettingsKt.BackupRestoreSettingsContent(this.viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SchedulerFrameworkSettingsKt.SchedulerFrameworkSettingsContent(this.viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
