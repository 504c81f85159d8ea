/*
 * Maps each script key to a boolean flag, starting empty.
 */
package com.norralix.controller.data

data class BootScriptsConfig(
    var scripts: HashMap<String, Boolean> = HashMap()
)
