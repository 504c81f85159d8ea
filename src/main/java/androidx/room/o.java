/*
 * Holds a single reference to a contextmenu c_2 object, fixed at construction.
 */
package androidx.room;

public final class o {
    public final androidx.compose.foundation.contextmenu.c_2 a;

    public o(androidx.compose.foundation.contextmenu.c_2 state) {
        this.a = state;
    }
}
