package androidx.room.coroutines;

import sqldriver.SqlDatabase;

/**
 * Supplies a SqlDatabase through d().
 */
public interface p_2 {
    SqlDatabase d();
}
