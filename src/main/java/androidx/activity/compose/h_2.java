/*
 * Back callback that runs the Function0 currently held in a State on each back press, so changing
 * the State changes the handler without registering a new callback.
 */
package androidx.activity.compose;

import androidx.compose.runtime.State;

import activity.support.BackCallback;

import kotlin.jvm.functions.Function0;

public final class h_2 extends BackCallback {
    public final State a;

    public h_2(boolean z, State state) {
        super(z);
        this.a = state;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.a.getValue()).invoke();
    }
}
