package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls MainScreens.SchedulerApp again with the arguments captured at
 * construction.
 */
public final class SettingsComposable implements Function2 {
    public final int $changedFlags;
    public final int $changedFlags1;
    public final boolean $enabled;
    public final float $end;
    public final AppRulesViewModel $onClick;
    public final Function1 $onLeft;
    public final Function1 $onRight;
    public final Function1 $onSelect;
    public final Function1 $onSelectionChange;
    public final Function1 $onSelectionChangeFinished;
    public final SchedulerViewModel $settings;
    public final float $start;
    public final String $title;
    public final Function1 $wrapperIo;

    public SettingsComposable(SchedulerViewModel schedulerViewModel, AppRulesViewModel appRulesViewModel, Function1 onSelectionChange, Function1 onSelectionChangeFinished, String title, Function1 onSelect, boolean enabled, Function1 wrapperIo, float start, float end, Function1 onLeft, Function1 onRight, int changedFlags, int changedFlags1) {
        this.$settings = schedulerViewModel;
        this.$onClick = appRulesViewModel;
        this.$onSelectionChange = onSelectionChange;
        this.$onSelectionChangeFinished = onSelectionChangeFinished;
        this.$title = title;
        this.$onSelect = onSelect;
        this.$enabled = enabled;
        this.$wrapperIo = wrapperIo;
        this.$start = start;
        this.$end = end;
        this.$onLeft = onLeft;
        this.$onRight = onRight;
        this.$changedFlags = changedFlags;
        this.$changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets bit 0 forced. The second goes through updateChangedFlags
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        int flags1 = this.$changedFlags1;
        SchedulerViewModel viewModel = this.$settings;
        // Fields are forwarded by position, so their order must match the parameter order of
        // SchedulerApp, whatever the field names say.
        MainScreens.SchedulerApp(viewModel, this.$onClick, this.$onSelectionChange, this.$onSelectionChangeFinished, this.$title, this.$onSelect, this.$enabled, this.$wrapperIo, this.$start, this.$end, this.$onLeft, this.$onRight, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(flags1));
        return Unit.INSTANCE;
    }
}
