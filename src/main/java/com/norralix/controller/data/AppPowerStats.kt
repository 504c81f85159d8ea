/*
 * Carries one package's average power in watts, its sample count, and its average and peak
 * temperature.
 */
package com.norralix.controller.data

data class AppPowerStats(val packageName: String, val averagePowerW: Double, val usageSamples: Int, val avgTemp: Double, val maxTemp: Double)
