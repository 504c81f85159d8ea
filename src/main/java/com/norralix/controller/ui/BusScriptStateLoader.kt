/*
 * Reads the boot scripts config on the IO dispatcher and mirrors its adj_qcom_bus entry into
 * Compose state.
 */
package com.norralix.controller.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BusScriptStateLoader(private val busScriptEnabled: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun load() {
        val config = withContext(Dispatchers.IO) { ScriptsConfigLoader().load() }
        // An absent entry means disabled.
        busScriptEnabled.value = config.scripts["adj_qcom_bus"] ?: false
    }
}
