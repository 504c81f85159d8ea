package com.norralix.controller.data

import t2.b_2

data class CalibrationConfig(
    var divisor: Double = 1000000.0,
    @field:b_2("dual_battery")
    var dualBattery: Boolean = false
)
