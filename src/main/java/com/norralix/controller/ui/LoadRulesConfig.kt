package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils

/**
 * Rules come straight from ShellUtils.loadRules; the local yaml value goes unused.
 */
private fun loadRulesConfig(): Map<*, *>? {
    val yaml = ShellUtils.yaml
    return ShellUtils.loadRules()
}
