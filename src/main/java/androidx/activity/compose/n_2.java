/*
 * Back callback that manages m_2 instances. A predictive gesture start creates one, progress
 * events are sent into its channel, a press finishes it, and a cancel aborts it. Field c holds the
 * current instance, and d is true from a gesture start until a press or a cancel.
 */
package androidx.activity.compose;

import activity.support.BackCallback;
import activity.support.BackProgressEvent;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.a0_2;

public final class n_2 extends BackCallback {
    /**
     * The scope and the handler must be assigned before any back event, because every new m_2 is
     * built from them.
     */
    public a0_2 a;
    public Function2 b;
    public m_2 c;
    public boolean d;

    public n_2(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackCancelled() {
        m_2 backInstance = this.c;
        if (backInstance != null) {
            backInstance.a();
        }
        m_2 backInstance2 = this.c;
        if (backInstance2 != null) {
            backInstance2.a = false;
        }
        this.d = false;
    }

    @Override
    public final void handleOnBackPressed() {
        m_2 backInstance = this.c;
        // An instance that was not started by a predictive gesture is cancelled and dropped so a
        // fresh one is made; one created by handleOnBackStarted is kept and completed.
        if (backInstance != null && !backInstance.a) {
            backInstance.a();
            this.c = null;
        }
        if (this.c == null) {
            this.c = new m_2(this.a, false, this.b, this);
        }
        m_2 backInstance3 = this.c;
        if (backInstance3 != null) {
            // Passes false and no cause, while a() passes true and a CancellationException.
            backInstance3.b.g(false, null);
        }
        m_2 backInstance4 = this.c;
        if (backInstance4 != null) {
            backInstance4.a = false;
        }
        this.d = false;
    }

    @Override
    public final void handleOnBackProgressed(BackProgressEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        m_2 backInstance = this.c;
        if (backInstance != null) {
            // Progress events are forwarded only when an instance exists; otherwise they are
            // dropped.
            backInstance.b.h(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackProgressEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        m_2 backInstance = this.c;
        if (backInstance != null) {
            backInstance.a();
        }
        // When the callback is disabled, the previous instance is cancelled but stays in c, and no
        // new one is created.
        if (isEnabled()) {
            this.c = new m_2(this.a, true, this.b, this);
        }
        this.d = true;
    }
}
