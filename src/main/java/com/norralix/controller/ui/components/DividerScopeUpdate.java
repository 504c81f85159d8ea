/*
 * Restart callback that redraws MiuixDivider with the captured modifier and tint.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerScopeUpdate implements Function2 {
    public final Modifier modifier;
    /**
     * Color packed into a long, handed on as is.
     */
    public final long tint;
    public final int changedFlags;
    public final int flags;

    public DividerScopeUpdate(Modifier modifier, long tint, int changedFlags, int flags) {
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Ignores the changed argument and resends the captured mask with bit 0 set, forcing the
        // divider to recompose; flags passes through as given.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.MiuixDivider(this.modifier, this.tint, (Composer) composerArg, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
