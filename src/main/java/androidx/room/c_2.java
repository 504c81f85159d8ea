package androidx.room;

import sqlite.OpenHelper;

/**
 * Lets callers reach the OpenHelper that sits behind this one.
 */
public interface c_2 {
    OpenHelper getDelegate();
}
