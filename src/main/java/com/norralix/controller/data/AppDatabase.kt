package com.norralix.controller.data

import androidx.room.r_2

/**
 * Exposes only the power log DAO; any new DAO needs a matching accessor here.
 */
abstract class AppDatabase : r_2() {
    abstract fun powerLogDao(): PowerLogDao
}
