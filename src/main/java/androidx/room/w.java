/*
 * Immutable pair of a boolean and a String. The constructor takes the String first.
 */
package androidx.room;

public final class w {
    public final boolean a;
    public final String b;

    public w(String b, boolean a) {
        this.a = a;
        this.b = b;
    }
}
