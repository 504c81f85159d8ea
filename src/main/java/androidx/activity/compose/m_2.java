/*
 * Tracks one back gesture. Construction creates a channel and launches a coroutine job in the
 * given scope with the callback, the handler and this instance. a() closes the channel with a
 * cancellation and cancels the job.
 */
package androidx.activity.compose;

import coroutine.ChannelFactory;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.c0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.y1_2;

public final class m_2 {
    /**
     * True when the instance was created for a predictive gesture; n_2 clears it when the gesture
     * ends.
     */
    public boolean a;
    public final kotlinx.coroutines.channels.a_2 b;
    public final y1_2 c;

    public m_2(a0_2 scope, boolean isPredictive, Function2 onBack, n_2 callback) {
        this.a = isPredictive;
        this.b = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND);
        this.c = c0.m(scope, null, null, new OnBackInstance$job$1(callback, onBack, this, null), 3);
    }

    public final void a() {
        this.b.g(true, new CancellationException("onBack cancelled"));
        this.c.cancel(null);
    }
}
