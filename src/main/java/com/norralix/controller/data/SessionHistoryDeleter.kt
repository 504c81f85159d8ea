/*
 * Runs one of three statements on power_log for a single session, chosen by mode when invoked on a
 * connection: delete every other session, delete this session, or load this session's rows in
 * timestamp order. PowerLogDao passes modes 0, 1 and 2 and runs the object with performSuspending.
 * The deletes yield Unit and the load yields an ArrayList of PowerLog, so callers cast the Any?
 * result. Every branch closes its statement in finally, even when binding or stepping throws.
 */
package com.norralix.controller.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

// mode 0 deletes every other session, mode 1 deletes this session, any other mode loads this session's logs
class SessionHistoryDeleter(
    private val sessionId: Long,
    private val mode: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? = when (mode) {
        0 -> {
            val _stmt = _connection.prepare("DELETE FROM power_log WHERE sessionId != ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, sessionId)
                // One step runs the DELETE, and its result is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        1 -> {
            val _stmt = _connection.prepare("DELETE FROM power_log WHERE sessionId = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, sessionId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        else -> {
            // Any mode other than 0 or 1 reaches here, so 2 and 7 both load rows.
            val _stmt = _connection.prepare("SELECT * FROM power_log WHERE sessionId = ? ORDER BY timestamp ASC")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, sessionId)
                // Columns are found by name because SELECT * takes its order from the table, and a
                // missing column throws instead of reading the wrong one.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "sessionId")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfVoltageMicrovolts = getColumnIndexOrThrow(_stmt, "voltageMicrovolts")
                val _columnIndexOfCurrentMicroamps = getColumnIndexOrThrow(_stmt, "currentMicroamps")
                val _columnIndexOfTemperatureCelsius = getColumnIndexOrThrow(_stmt, "temperatureCelsius")
                val _columnIndexOfBatteryPercentage = getColumnIndexOrThrow(_stmt, "batteryPercentage")
                val _result = ArrayList<PowerLog>()
                while (_stmt.step()) {
                    val _item: PowerLog
                    val _tmpId: Int
                    // The id is read as a 64-bit value and narrowed to the Int that PowerLog
                    // takes.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSessionId: Long
                    _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpVoltageMicrovolts: Double
                    // Voltage and current are read as doubles whatever their stored type, and
                    // SQLite converts integers on read.
                    _tmpVoltageMicrovolts = _stmt.getDouble(_columnIndexOfVoltageMicrovolts)
                    val _tmpCurrentMicroamps: Double
                    _tmpCurrentMicroamps = _stmt.getDouble(_columnIndexOfCurrentMicroamps)
                    val _tmpTemperatureCelsius: Double
                    _tmpTemperatureCelsius = _stmt.getDouble(_columnIndexOfTemperatureCelsius)
                    val _tmpBatteryPercentage: Int
                    _tmpBatteryPercentage = _stmt.getLong(_columnIndexOfBatteryPercentage).toInt()
                    _item = PowerLog(_tmpId,_tmpSessionId,_tmpTimestamp,_tmpPackageName,_tmpVoltageMicrovolts,_tmpCurrentMicroamps,_tmpTemperatureCelsius,_tmpBatteryPercentage)
                    _result.add(_item)
                }
                // The list is the branch's value, and finally closes the statement before it is
                // returned.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
