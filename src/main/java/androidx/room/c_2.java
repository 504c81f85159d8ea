/*
 * Interface that exposes an underlying SupportSQLiteOpenHelper through getDelegate().
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 {
    SupportSQLiteOpenHelper getDelegate();
}
