package com.norralix.controller.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** rules.yaml; on disk its keys are snake_case. */
@Serializable
data class RulesConfig(
    @SerialName("yuki_scheduler")
    var yukiScheduler: Boolean = true,
    @SerialName("dynamic_enabled")
    var dynamicEnabled: Boolean = true,
    @SerialName("session_log_limit")
    var sessionLogLimit: Int = 15,
    @SerialName("global_mode")
    var globalMode: String = "balance",
    @SerialName("app_modes")
    var appModes: HashMap<String, String> = HashMap()
)
