/*
 * Gives suspending access to the power_log table: per-package and whole-session statistics, the
 * list of session ids, one session's rows, and deletion by session. Each method hands a connection
 * function to Room's performSuspending. Reads run read-only with no transaction, while both
 * deletes run as writes inside a transaction. The query logic lives in CalibratedStatsQuery,
 * PackageUsageQuery and SessionHistoryDeleter, and the last is chosen by its mode number.
 */
package com.norralix.controller.data

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

class PowerLogDao(private val __db: RoomDatabase) {
    /**
     * Returns one AppPowerStats per package recorded in the session, leaving out the excluded packages.
     */
    suspend fun queryPackageUsage(
        sessionId: Long,
        excludedPackages: List<String>,
        divisor: Double,
        isDoubled: Boolean,
    ): List<AppPowerStats> {
        // The SQL is built at call time because the NOT IN list needs one placeholder per excluded
        // package.
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("        SELECT ")
        _stringBuilder.append("\n")
        _stringBuilder.append("            packageName, ")
        _stringBuilder.append("\n")
        _stringBuilder.append("            AVG(")
        _stringBuilder.append("\n")
        _stringBuilder.append("                (voltageMicrovolts / 1000000.0) * (ABS(currentMicroamps) / ?) * (CASE WHEN ? THEN 2.0 ELSE 1.0 END)")
        _stringBuilder.append("\n")
        _stringBuilder.append("            ) as averagePowerW, ")
        _stringBuilder.append("\n")
        _stringBuilder.append("            COUNT(*) as usageSamples, ")
        _stringBuilder.append("\n")
        _stringBuilder.append("            AVG(temperatureCelsius) as avgTemp, ")
        _stringBuilder.append("\n")
        _stringBuilder.append("            MAX(temperatureCelsius) as maxTemp ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        FROM power_log ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        WHERE sessionId = ? AND packageName NOT IN (")
        val _inputSize: Int = excludedPackages.size
        // With ["a","b"] this appends "?,?", which PackageUsageQuery binds at positions 4 and 5.
        // With an empty list the text becomes NOT IN (), which SQLite accepts and which excludes
        // nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        GROUP BY packageName")
        _stringBuilder.append("\n")
        _stringBuilder.append("    ")
        val _sql: String = _stringBuilder.toString()
        val _internalFactory: (SQLiteConnection) -> List<AppPowerStats> = PackageUsageQuery(_sql,divisor,isDoubled,sessionId,excludedPackages)
        return performSuspending(__db, true, false, _internalFactory)
    }

    /** The session's average power, temperature and length, or null when nothing can be read. */
    suspend fun getOverallStats(sessionId: Long, divisor: Double, isDoubled: Boolean): OverallStats? =
        performSuspending(__db, true, false, CalibratedStatsQuery(divisor, isDoubled, sessionId))

    /** Every session in the log, oldest first. */
    suspend fun getSessionIds(): List<Long> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT DISTINCT sessionId FROM power_log ORDER BY sessionId ASC")
        try {
            val _result = ArrayList<Long>()
            while (_stmt.step()) {
                _result.add(_stmt.getLong(0))
            }
            // The list is the block's value, and finally still closes the statement before
            // performSuspending returns it.
            _result
        } finally {
            _stmt.close()
        }
    }

    /** The session's rows, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLogsForSession(sessionId: Long): List<PowerLog> =
        performSuspending(__db, true, false, SessionHistoryDeleter(sessionId, 2)) as List<PowerLog>

    /**
     * Removes all rows of the given session; an id with no rows deletes nothing.
     */
    suspend fun deleteSession(sessionId: Long) {
        performSuspending(__db, false, true, SessionHistoryDeleter(sessionId, 1))
    }

    /** Deletes every session but the one given. */
    suspend fun deleteOtherSessions(sessionId: Long) {
        // Mode 0 runs DELETE ... WHERE sessionId != ?, so passing an id that has no rows empties
        // the whole table.
        performSuspending(__db, false, true, SessionHistoryDeleter(sessionId, 0))
    }
}
