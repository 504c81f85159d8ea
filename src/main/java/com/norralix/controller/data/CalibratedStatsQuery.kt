/*
 * Computes one session's average calibrated power, average temperature and total time from
 * power_log in a single aggregate query. Each instance is a function of a connection, so a caller
 * such as PowerLogDao.getOverallStats passes it to performSuspending to run.
 */
package com.norralix.controller.data

import androidx.sqlite.SQLiteConnection

class CalibratedStatsQuery(
    private val divisor: Double,
    private val isDoubled: Boolean,
    private val sessionId: Long
) : (SQLiteConnection) -> OverallStats? {
    override fun invoke(_connection: SQLiteConnection): OverallStats? {
        // Each row's power is volts times ABS(current)/divisor, doubled by the flag: 4,000,000 µV,
        // -500,000 and divisor 1,000,000 give 4.0 × 0.5 = 2.0, or 4.0 when doubled. Each row adds
        // 2.5 seconds, so 40 rows give 100 seconds.
        val _stmt = _connection.prepare("\n    SELECT\n        AVG(\n            (voltageMicrovolts / 1000000.0) * (ABS(currentMicroamps) / ?) * (CASE WHEN ? THEN 2.0 ELSE 1.0 END)\n        ) as averagePowerW,\n        AVG(temperatureCelsius) as averageTempC,\n        COUNT(*) * 2.5 as totalTimeSeconds\n    FROM power_log\n    WHERE sessionId = ?\n    ")
        try {
            var _argIndex = 1
            _stmt.bindDouble(_argIndex, divisor)
            _argIndex = 2
            // SQLite has no boolean type, so the flag is bound as 1 or 0 for the CASE WHEN test.
            val _tmp: Int = if (isDoubled) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, sessionId)
            val _result: OverallStats?
            if (_stmt.step()) {
                val _tmpAverageDoubledPowerW: Double
                _tmpAverageDoubledPowerW = _stmt.getDouble(0)
                val _tmpAverageTempC: Float
                _tmpAverageTempC = _stmt.getDouble(1).toFloat()
                val _tmpTotalTimeSeconds: Long
                _tmpTotalTimeSeconds = _stmt.getLong(2)
                _result = OverallStats(_tmpAverageDoubledPowerW,_tmpAverageTempC,_tmpTotalTimeSeconds)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
