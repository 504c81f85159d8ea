/*
 * Restart callback that redraws MiuixConfirmationDialog with every argument captured at its last
 * composition, so Compose can rerun just that dialog when its scope is invalidated.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogScopeUpdate implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    public final long confirmTextColor;
    /**
     * Changed mask from the call that created this restart; flags is passed through unchanged as
     * the final argument.
     */
    public final int changedFlags;
    public final int flags;

    public ConfirmationDialogScopeUpdate(Function0 onConfirm, Function0 onDismiss, String title, String message, String confirmText, String cancelText, long confirmTextColor, int changedFlags, int flags) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmTextColor = confirmTextColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is never read. The captured mask with its lowest bit set is
        // used instead; for example, 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.MiuixConfirmationDialog(this.onConfirm, this.onDismiss, this.title, this.message, this.confirmText, this.cancelText, this.confirmTextColor, (Composer) composerArg, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
