/*
 * Reads the daemon's config.yaml through a root shell command and parses the text as a YAML map.
 */
package com.norralix.controller.ui

import java.io.StringReader

import com.norralix.controller.utils.ShellUtils

fun ShellUtils.readConfigData(): Map<String, Any?>? {
    val yaml = ShellUtils.yaml
    return if (ShellUtils.isRootGranted()) {
        val configText = ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/config/config.yaml'") ?: return null
        try {
            yaml.load<Map<String, Any?>>(StringReader(configText))
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}
