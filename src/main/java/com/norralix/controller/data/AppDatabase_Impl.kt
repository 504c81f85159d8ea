/*
 * Implements the Room database for the single power_log table. Only that table is tracked for
 * invalidation. Opening and schema work go to PowerLogOpenHelper, no auto-migrations or migration
 * specs are declared, and one DAO instance is reused.
 */
package com.norralix.controller.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first powerLogDao() call and shared afterwards.
     */
    private val powerLogDao by lazy { PowerLogDao(this) }
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadows = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // With no shadow tables or views, only writes to power_log notify observers.
        return InvalidationTracker(this, shadows, viewTables, "power_log")
    }
    override fun createOpenDelegate(): RoomOpenDelegate {
        return PowerLogOpenHelper(this)
    }
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // PowerLogDao is listed with an empty list, meaning it needs no type converters.
        map[PowerLogDao::class] = emptyList()
        return map
    }
    override fun clearAllTables() {
        // false tells Room there are no foreign keys to handle while deleting rows.
        performClear(false, "power_log")
    }

    /** Lets the open delegate prepare the invalidation tracker on a new connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun powerLogDao(): PowerLogDao {
        return powerLogDao
    }
}
