/*
 * Reads CPU frequency policies from sysfs through root shell commands. detectCoreFramework maps up
 * to four cluster labels to policy numbers, and the two getters list one policy's available
 * frequencies or governors. Each returns null without root or when the command fails.
 */
package app.data

import android.content.Context
import com.topjohnwu.superuser.Shell
import com.norralix.controller.utils.ShellUtils

/**
 * Scheduler named 'yuki-scheduler' that reads CPU frequency policies from sysfs.
 */
class YukiScheduler(context: Context): SchedulerService {
    override fun detectCoreFramework(): Map<String, Int?>? {
        val sharedClusterCores = if (ShellUtils.isRootGranted()) {
            // List the numbers of all cpufreq policy directories, sorted numerically
            val result = Shell.cmd("ls -d /sys/devices/system/cpu/cpufreq/policy* | sed 's|.*/policy||' | sort -n").exec()
            // Output lines that are not integers are skipped rather than failing the whole read.
            if (result.isSuccess && result.out.isNotEmpty()) result.out.mapNotNull { it.toIntOrNull() } else null
        } else null
        return sharedClusterCores?.let { cores ->
            val coreNames = listOf("SmallCorePath", "MediumCorePath", "BigCorePath", "SuperBigCorePath")
            // Labels pair with policies by position, so policies 0, 4 and 7 give SmallCorePath 0,
            // MediumCorePath 4 and BigCorePath 7. A fifth policy is dropped, and -1 marks an empty
            // slot that is then removed. An empty map becomes null.
            coreNames.mapIndexed { index, name -> name to cores.getOrElse(index) { -1 } }.mapNotNull { (name, path) -> if (path != -1) name to path else null }.toMap().takeIf { it.isNotEmpty() }
        }
    }

    override fun getAvailableFrequencies(policy: Int): List<String>? =
        if (ShellUtils.isRootGranted()) {
            Shell.cmd("cat '/sys/devices/system/cpu/cpufreq/policy$policy/scaling_available_frequencies'").exec().run {
                // The first output line is split on spaces, and blank pieces from repeated or
                // trailing spaces are dropped.
                if (isSuccess) out.firstOrNull()?.trim()?.split(" ")?.filter { it.isNotBlank() } else null
            }
        } else null

    override fun getAvailableGovernors(policy: Int): List<String>? =
        if (ShellUtils.isRootGranted()) {
            Shell.cmd("cat '/sys/devices/system/cpu/cpufreq/policy${policy}/scaling_available_governors'").exec().run {
                if (isSuccess) out.firstOrNull()?.trim()?.split(" ")?.filter { it.isNotBlank() } else null
            }
        } else null

    override fun getName(): String = "yuki-scheduler"

    override fun isModuleAvailable(): Boolean = ShellUtils.pathExists("/data/adb/modules/YukiDaemon", true)
}
