/*
 * Disposable-effect callback for the popup layer that keeps a snapshot list and a popup state.
 * invoke passes both, with the DisposableEffectScope it receives, to one of two companion effect
 * functions and returns that function's result. The constructor used fixes which function runs,
 * and the two constructors differ only in argument order.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class PopupDisposableEffect implements Function1 {
    public final int selector;
    public final SnapshotStateList items;
    public final MiuixPopupUtils.PopupState popupState;

    /**
     * State-first order sets selector 0, which calls popupDisposableEffect.
     */
    public PopupDisposableEffect(MiuixPopupUtils.PopupState popupState, SnapshotStateList snapshotStateList) {
        this.selector = 0;
        this.popupState = popupState;
        this.items = snapshotStateList;
    }

    /**
     * List-first order sets selector 1, which calls popupListDisposableEffect; this is the reverse
     * of the dialog effect class, where list-first means selector 0.
     */
    public PopupDisposableEffect(SnapshotStateList snapshotStateList, MiuixPopupUtils.PopupState popupState) {
        this.selector = 1;
        this.items = snapshotStateList;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                SnapshotStateList snapshotStateList = this.items;
                // The argument must be a DisposableEffectScope, or the cast throws before the
                // effect is set up.
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                return MiuixPopupUtils.Companion.popupDisposableEffect(snapshotStateList, this.popupState, DisposableEffect);
            default:
                MiuixPopupUtils.PopupState popupState2 = this.popupState;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                return MiuixPopupUtils.Companion.popupListDisposableEffect(this.items, popupState2, DisposableEffect2);
        }
    }
}
