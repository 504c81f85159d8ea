/*
 * Wraps a PowercfgConfig kept in the untyped target; getName and isModuleAvailable both cast
 * target, so any other target throws ClassCastException.
 */
package app.data

import com.norralix.controller.utils.ShellUtils

open class PowercfgScheduler(var target: Any?, val kind: Int) : SchedulerService {
    constructor(config: PowercfgConfig) : this(config, 0)

    override fun getName(): String = (target as PowercfgConfig).name

    override fun isModuleAvailable(): Boolean = ShellUtils.pathExists((target as PowercfgConfig).entry, false)

    override fun toString(): String = when (kind) {
        7 -> "ContentInfoCompat{$target}"
        else -> super.toString()
    }
}
