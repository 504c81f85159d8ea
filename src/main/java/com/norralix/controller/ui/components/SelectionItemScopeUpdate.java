/*
 * Restart callback that redraws MiuixSelectionItemClean with the title, selection flag, click
 * handler, modifier, description, icon and tint captured when the item last composed.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionItemScopeUpdate implements Function2 {
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String contentDescription;
    public final ImageVector icon;
    /**
     * Tint as a packed long color, handed on unchanged.
     */
    public final long tint;
    /**
     * No second flags value is kept, so the item is called with the changed mask only.
     */
    public final int changedFlags;

    public SelectionItemScopeUpdate(String title, boolean selected, Function0 onClick, Modifier modifier, String contentDescription, ImageVector icon, long tint, int changedFlags) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed parameter is unused. Setting bit 0 of the captured mask, for example turning
        // 0 into 1, makes the item recompose instead of skipping when the scope restarts.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MiuixComponents.MiuixSelectionItemClean(this.title, this.selected, this.onClick, this.modifier, this.contentDescription, this.icon, this.tint, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
