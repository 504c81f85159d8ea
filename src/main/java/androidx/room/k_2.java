/*
 * State indexed 0 to i-1, held in two parallel arrays sized by the constructor argument (longs and
 * booleans), plus two locks and a volatile flag.
 */
package androidx.room;

import java.util.concurrent.locks.ReentrantLock;

public final class k_2 {
    public volatile boolean d;
    public final ReentrantLock a = new ReentrantLock();
    public final long[] b;
    public final boolean[] c;
    public final ReentrantLock e;

    public k_2(int i) {
        this.b = new long[i];
        this.c = new boolean[i];
        this.e = new ReentrantLock();
    }
}
