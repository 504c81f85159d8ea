/*
 * Runnable that calls c0.n with the continuation's context, minus its interceptor, and a new
 * coroutine block built from the captured database, continuation and function.
 */
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.c0;

public final class t_2 implements Runnable {
    public final kotlinx.coroutines.g_2 b;
    public final r_2 c;
    public final Function2 d;

    public t_2(kotlinx.coroutines.g_2 continuation, r_2 database, Function2 function2) {
        this.b = continuation;
        this.c = database;
        this.d = function2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        kotlinx.coroutines.g_2 continuation = this.b;
        try {
            // Removing the ContinuationInterceptor key drops the dispatcher from the context that
            // is passed on.
            c0.n(continuation.f.minusKey(ContinuationInterceptor.Key), new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1$1(this.c, continuation, this.d, null));
        } catch (Throwable th) {
            // Any Throwable from the call goes to the continuation's g instead of escaping run().
            continuation.g(th);
        }
    }
}
