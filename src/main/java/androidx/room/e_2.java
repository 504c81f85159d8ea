/*
 * Binder interface with one remote method that takes a String array. Its descriptor is built by
 * replacing each '$' with '.'.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface e_2 extends IInterface {
    public static final String a = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void a(String[] strArr) throws RemoteException;
}
