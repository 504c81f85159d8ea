/*
 * Defines one power_log row per reading: session, time, package, voltage, current, temperature and
 * battery level.
 */
package com.norralix.controller.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id defaults to 0, and Room then assigns the next autoincrement value on insert.
 */
@Entity(tableName = "power_log")
data class PowerLog(@PrimaryKey(autoGenerate = true) val id: Int = 0, val sessionId: Long, val timestamp: Long, val packageName: String, val voltageMicrovolts: Double, val currentMicroamps: Double, val temperatureCelsius: Double, val batteryPercentage: Int)
