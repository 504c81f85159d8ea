/*
 * Suspending wrapper that returns ShellUtils.loadBootScriptsConfig's result unchanged.
 */
package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils

class ScriptsConfigLoader {
    suspend fun load() = with(ShellUtils) { loadBootScriptsConfig() }
}
