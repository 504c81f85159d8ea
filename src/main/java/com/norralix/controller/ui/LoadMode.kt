package com.norralix.controller.ui

import com.norralix.controller.utils.ShellUtils

fun ShellUtils.readCurrentMode(): String {
    val yaml = ShellUtils.yaml
    // A failed read falls back to "balance"; the text is returned without trimming.
    val modeText = ShellUtils.runRootCommand("cat '/data/adb/modules/YukiDaemon/current_mode.txt'")
        ?: return "balance"

    return modeText
}
