/*
 * Returns the mode file's text read through root, or "balance" when the command returns null.
 */
package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils

fun ShellUtils.readCurrentMode(): String {
    return ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/current_mode.txt'")
        ?: "balance"
}
