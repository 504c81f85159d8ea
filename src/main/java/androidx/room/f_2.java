/*
 * Binder interface declaring b(int, String[]). Its descriptor is built by replacing each '$' with
 * '.'.
 */
package androidx.room;

import android.os.IInterface;

public interface f_2 extends IInterface {
    public static final String b = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void b(int i, String[] strArr);
}
