/*
 * Interface with a single method, d(), that returns an SQLiteConnection.
 */
package androidx.room.coroutines;

import androidx.sqlite.SQLiteConnection;

public interface p_2 {
    SQLiteConnection d();
}
