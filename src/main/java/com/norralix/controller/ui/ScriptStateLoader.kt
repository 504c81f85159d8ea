/*
 * Loads one script's enabled flag from the boot scripts config into local Compose state.
 */
package com.norralix.controller.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScriptStateLoader(
    private val externalCheckedState: Boolean?,
    private val scriptName: String,
    private val internalIsEnabled: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun load() {
        // The caller owns the state, so the config read is skipped.
        if (externalCheckedState != null) return
        val config = withContext(Dispatchers.IO) { ScriptsConfigLoader().load() }
        // Unknown names load as disabled.
        internalIsEnabled.value = config.scripts[scriptName] ?: false
    }
}
