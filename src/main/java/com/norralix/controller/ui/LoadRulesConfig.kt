/*
 * Being private, it is callable only within this file; a null result from the delegate is passed
 * through unchanged.
 */
package com.norralix.controller.ui

import com.norralix.controller.data.RulesConfig
import com.norralix.controller.utils.ShellUtils

/**
 * Rules come straight from ShellUtils.loadRulesConfig.
 */
private fun loadRulesConfig(): RulesConfig? {
    return ShellUtils.loadRulesConfig()
}
