package com.norralix.controller.ui

import com.norralix.controller.data.RulesConfig
import com.norralix.controller.utils.ShellUtils

/**
 * Rules come straight from ShellUtils.loadRulesConfig; the local yaml value goes unused.
 */
private fun loadRulesConfig(): RulesConfig? {
    val yaml = ShellUtils.yaml
    return ShellUtils.loadRulesConfig()
}
