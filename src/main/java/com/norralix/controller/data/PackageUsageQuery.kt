/*
 * Runs the per-package aggregate SQL passed in by PowerLogDao.queryPackageUsage and turns each
 * grouped row into an AppPowerStats. The SQL must hold its placeholders in this order: divisor,
 * flag, session, then one per name. That order matches the binding order here. The SQL has no
 * ORDER BY, so the list comes back in whatever order SQLite groups the rows.
 */
package com.norralix.controller.data

import androidx.sqlite.SQLiteConnection

class PackageUsageQuery(
    private val sql: String,
    private val divisor: Double,
    private val isDoubled: Boolean,
    private val sessionId: Long,
    private val names: List<String>
) : (SQLiteConnection) -> List<AppPowerStats> {
    override fun invoke(_connection: SQLiteConnection): List<AppPowerStats> {
        val _stmt = _connection.prepare(sql)
        try {
            var _argIndex = 1
            _stmt.bindDouble(_argIndex, divisor)
            _argIndex = 2
            val _tmp: Int = if (isDoubled) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, sessionId)
            // Names fill positions 4 onward, so ["a","b"] bind at 4 and 5, and an empty list binds
            // nothing.
            var _argIndex_1 = 4
            for (_item: String in names) {
                _stmt.bindText(_argIndex_1, _item)
                _argIndex_1++
            }
            val _result = ArrayList<AppPowerStats>()
            while (_stmt.step()) {
                val _item_1: AppPowerStats
                val _tmpPackageName: String
                // Columns are read by position 0 to 4, in the order of the SELECT list.
                _tmpPackageName = _stmt.getText(0)
                val _tmpAveragePowerW: Double
                _tmpAveragePowerW = _stmt.getDouble(1)
                val _tmpUsageSamples: Int
                _tmpUsageSamples = _stmt.getLong(2).toInt()
                val _tmpAvgTemp: Double
                _tmpAvgTemp = _stmt.getDouble(3)
                val _tmpMaxTemp: Double
                _tmpMaxTemp = _stmt.getDouble(4)
                _item_1 = AppPowerStats(_tmpPackageName,_tmpAveragePowerW,_tmpUsageSamples,_tmpAvgTemp,_tmpMaxTemp)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
