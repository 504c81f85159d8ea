package com.norralix.controller.data

import kotlinx.serialization.Serializable

@Serializable
data class RulesConfig(
    var yukiScheduler: Boolean = true,
    var dynamicEnabled: Boolean = true,
    var sessionLogLimit: Int = 15,
    var globalMode: String = "balance",
    var appModes: HashMap<String, String> = HashMap()
)
