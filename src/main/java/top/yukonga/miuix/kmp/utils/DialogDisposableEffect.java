/*
 * Disposable-effect callback for the dialog layer that keeps a snapshot list and a dialog state.
 * invoke passes both, with the DisposableEffectScope it receives, to one of two companion effect
 * functions and returns that function's result. The constructor used fixes which function runs,
 * and the two constructors differ only in argument order.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class DialogDisposableEffect implements Function1 {
    public final int selector;
    public final SnapshotStateList items;
    public final MiuixPopupUtils.DialogState dialogState;

    /**
     * List-first order sets selector 0, which calls dialogDisposableEffect.
     */
    public DialogDisposableEffect(SnapshotStateList snapshotStateList, MiuixPopupUtils.DialogState dialogState) {
        this.selector = 0;
        this.items = snapshotStateList;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                MiuixPopupUtils.DialogState dialogState = this.dialogState;
                // The argument must be a DisposableEffectScope, or the cast throws before the
                // effect is set up.
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                return MiuixPopupUtils.Companion.dialogDisposableEffect(this.items, dialogState, DisposableEffect);
            default:
                SnapshotStateList snapshotStateList = this.items;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                return MiuixPopupUtils.Companion.dialogListDisposableEffect(snapshotStateList, this.dialogState, DisposableEffect2);
        }
    }

    /**
     * State-first order sets selector 1, which calls dialogListDisposableEffect; swapping the
     * arguments at a call site picks the other effect, and the compiler cannot flag it.
     */
    public DialogDisposableEffect(MiuixPopupUtils.DialogState dialogState, SnapshotStateList snapshotStateList) {
        this.selector = 1;
        this.dialogState = dialogState;
        this.items = snapshotStateList;
    }
}
