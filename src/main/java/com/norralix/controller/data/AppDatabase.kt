/*
 * A Room database whose only declared accessor returns the power log DAO.
 */
package com.norralix.controller.data

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun powerLogDao(): PowerLogDao
}
