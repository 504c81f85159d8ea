/*
 * Recomposition callback that redraws one of two composables with the saved change mask: variant 0
 * redraws the root-permission checking screen, any other variant the language settings content.
 */
package com.norralix.controller.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.screens.settings.components.LanguageSettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageSettingsContentUpdater implements Function2 {
    public final int dirty;
    public final int variant;

    public LanguageSettingsContentUpdater(int dirty, int variant) {
        this.variant = variant;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the saved mask is set before updateChangedFlags adjusts it for the
        // re-invocation; the changedArg argument is never read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
        switch (this.variant) {
            case 0:
                MainScreens.RootPermissionCheckingScreen(composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                LanguageSettingsKt.LanguageSettingsContent(composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
