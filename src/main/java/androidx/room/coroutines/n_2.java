/*
 * Immutable holder of one int value, fixed at construction.
 */
package androidx.room.coroutines;

public final class n_2 {
    public final int a;

    public n_2(int i) {
        this.a = i;
    }
}
