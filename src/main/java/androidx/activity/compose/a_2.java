/*
 * Holds a result launcher that can be assigned after the holder is created and read later.
 */
package androidx.activity.compose;

import app.result.RegisteredResultLauncher;

public final class a_2 {

    public RegisteredResultLauncher a;
}
