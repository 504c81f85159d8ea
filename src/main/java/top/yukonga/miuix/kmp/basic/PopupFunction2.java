/*
 * Captures the arguments of one of four composable calls so the Compose runtime can re-run it with
 * a Composer and an Integer it supplies. Two constructors fill the same fields. The first takes a
 * kind and serves the three ListPopupKt variants. The second fixes kind at 3 and stores the values
 * for TopAppBarKt.t. Fields typed Object or Function are cast back in invoke to the types the
 * matching constructor stored, so kind and constructor must agree.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupFunction2 implements Function2 {
    public final int kind;
    public final MutableState state;
    public final Modifier modifier;
    // The Object/Function fields hold popup values for kinds 0-2 and top bar values for kind 3
    public final Object anchor;
    public final Object extra;
    public final boolean expanded;
    public final float offset;
    public final Function onDismiss;
    public final Object minWidth;
    public final float maxHeight;
    public final Function2 content;
    public final int flags1;
    public final int flags2;

    /**
     * Pass only kinds 0 to 2 here. Any other value reaches the default branch, where casting a
     * PopupPositionProvider anchor to String throws ClassCastException.
     */
    public PopupFunction2(MutableState state, Modifier modifier, PopupPositionProvider anchor, PopupPositionProvider.Align extra, boolean expanded, float offset, Function0 onDismiss, Dp minWidth, float maxHeight, Function2 content, int flags1, int flags2, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.anchor = anchor;
        this.extra = extra;
        this.expanded = expanded;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Stores the top bar arguments in the shared fields: anchor and extra hold Strings, onDismiss
     * holds a Function2 and minWidth holds a ScrolledOffset. Setting kind to 3 sends invoke to the
     * default branch, which casts them back to exactly those types.
     */
    public PopupFunction2(Modifier modifier, String anchor, String extra, Function2 content, Function2 onDismiss, ScrolledOffset minWidth, float offset, float maxHeight, MutableState state, boolean expanded, int flags1, int flags2) {
        this.kind = 3;
        this.modifier = modifier;
        this.anchor = anchor;
        this.extra = extra;
        this.content = content;
        this.onDismiss = onDismiss;
        this.minWidth = minWidth;
        this.offset = offset;
        this.maxHeight = maxHeight;
        this.state = state;
        this.expanded = expanded;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 2 send the fields out in the same order. The default branch reorders them to
        // match TopAppBarKt.t, with content before onDismiss and state placed after maxHeight.
        switch (this.kind) {
            case 0:
                return ListPopupKt.c(this.state, this.modifier, (PopupPositionProvider) this.anchor, (PopupPositionProvider.Align) this.extra, this.expanded, this.offset, (Function0) this.onDismiss, (Dp) this.minWidth, this.maxHeight, this.content, this.flags1, this.flags2, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ListPopupKt.g(this.state, this.modifier, (PopupPositionProvider) this.anchor, (PopupPositionProvider.Align) this.extra, this.expanded, this.offset, (Function0) this.onDismiss, (Dp) this.minWidth, this.maxHeight, this.content, this.flags1, this.flags2, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return ListPopupKt.b(this.state, this.modifier, (PopupPositionProvider) this.anchor, (PopupPositionProvider.Align) this.extra, this.expanded, this.offset, (Function0) this.onDismiss, (Dp) this.minWidth, this.maxHeight, this.content, this.flags1, this.flags2, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return TopAppBarKt.t(this.modifier, (String) this.anchor, (String) this.extra, this.content, (Function2) this.onDismiss, (ScrolledOffset) this.minWidth, this.offset, this.maxHeight, this.state, this.expanded, this.flags1, this.flags2, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
