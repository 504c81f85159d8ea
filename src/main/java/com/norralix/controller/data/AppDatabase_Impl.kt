package com.norralix.controller.data

import androidx.room.h_2
import androidx.room.x
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Created once on first request and shared by every later caller.
     */
    private val powerLogDao by lazy { PowerLogDao_Impl(this) }
    override fun b(): h_2 {
        val shadows = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // Registers the single "power_log" table, with no shadow tables or views.
        return h_2(this, shadows, viewTables, "power_log")
    }
    override fun c(): x {
        return PowerLogOpenHelper(this)
    }
    /**
     * No automatic migrations are supplied, so schema changes need another migration path.
     */
    override fun a(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        return ArrayList()
    }
    override fun e(): Set<Any> {
        return LinkedHashSet()
    }
    /**
     * Lists PowerLogDao with no type converters.
     */
    override fun f(): LinkedHashMap<KClass<*>, List<*>> {
        val map = LinkedHashMap<KClass<*>, List<*>>()
        map[PowerLogDao::class] = emptyList<Any>()
        return map
    }
    override fun powerLogDao(): PowerLogDao {
        return powerLogDao
    }
}
