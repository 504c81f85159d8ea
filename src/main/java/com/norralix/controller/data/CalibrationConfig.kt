/*
 * Gson-mapped settings; dualBattery is read and written under JSON key dual_battery.
 */
package com.norralix.controller.data

import com.google.gson.annotations.SerializedName

data class CalibrationConfig(
    var divisor: Double = 1000000.0,
    @field:SerializedName("dual_battery")
    var dualBattery: Boolean = false
)
