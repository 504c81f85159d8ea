/*
 * Three-argument content lambda for animated visibility that keeps a state object and a snapshot
 * list. invoke receives the AnimatedVisibilityScope, the Composer and an Integer, then draws
 * dialog content for selector 0 or popup content for any other selector.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function3;

public final class PopupAnimatedContent implements Function3 {
    public final int selector;
    /**
     * A DialogState for selector 0 and a PopupState otherwise; the unchecked cast in invoke throws
     * if the two are mixed up.
     */
    public final Object state;
    public final SnapshotStateList items;

    public PopupAnimatedContent(Object obj, SnapshotStateList snapshotStateList, int i) {
        this.selector = i;
        this.state = obj;
        this.items = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return MiuixPopupUtils.Companion.animatedDialogContent((MiuixPopupUtils.DialogState) this.state, this.items, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MiuixPopupUtils.Companion.animatedPopupContent((MiuixPopupUtils.PopupState) this.state, this.items, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
