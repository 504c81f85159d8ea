/*
 * Wraps libsu's shared Shell for root work and PackageManager for app listings. The command and
 * file helpers consult isRootGranted, which only reports what libsu already knows, so
 * checkAndRequestRootPermission, which builds the shell, is meant to run first. The module's YAML
 * files are read through cat and parsed with SnakeYAML or kaml. Saving serialises to a string and
 * goes through writeFileAsRoot, which stages the text in the app cache and copies it into place as
 * root. Failures surface as defaults, null or false instead of exceptions.
 */
package com.norralix.controller.utils

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import com.topjohnwu.superuser.Shell
import com.norralix.controller.data.BootScriptsConfig
import com.norralix.controller.data.RulesConfig
import com.norralix.controller.utils.RootFileHelper.RootPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.Yaml
import java.io.File
import java.io.StringReader
import java.io.StringWriter

object ShellUtils {
    // 初始化YAML配置: a new Yaml on each use, as one instance can't parse or dump on two threads at once.
    val yaml: Yaml get() = run {
        Yaml(DumperOptions().apply {
            defaultFlowStyle = DumperOptions.FlowStyle.BLOCK
            isPrettyFlow = true
            indent = 2
            indicatorIndent = 0
            splitLines = true
        })
    }
    /**
     * 检查并请求 Root 权限
     * @return 当前的 Root 权限状态
     */
    suspend fun checkAndRequestRootPermission(
        context: Context
    ): RootFileHelper.RootPermissionState {
        return withContext(Dispatchers.IO) {
            try {
                // getShell blocks while the shell starts and su answers, hence the IO dispatcher;
                // the Toasts switch to Main because they need a Looper thread.
                val granted =  Shell.getShell().isRoot

                if (!granted) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "Root权限被拒绝，部分功能将无法使用", Toast.LENGTH_LONG).show()
                    }
                }
                return@withContext if (granted) RootPermissionState.GRANTED else RootPermissionState.DENIED
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Root权限检查失败: ${e.message}", Toast.LENGTH_LONG).show()
                }
                RootPermissionState.DENIED
            }
        }
    }

    fun runRootCommand(command: String): String? {
        return if (isRootGranted()) {
            val result = Shell.cmd(command).exec()
            // Stdout lines are joined with newlines and trimmed; a non-zero exit and a missing
            // grant both give null, so callers can't tell them apart.
            if (result.isSuccess) result.out.joinToString("\n").trim() else null
        } else {
            null
        }
    }

    /**
     * 同步检查当前是否已持有 App Root 权限
     * @return true 已授权, false 未授权或未知
     */
    fun isRootGranted(): Boolean {
        return try {
            // 如果已获取，返回 true；否则返回 false 或 null
            Shell.isAppGrantedRoot() == true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 挂起函数：通过关闭现有的 Shell 实例来使其缓存无效。
     */
    suspend fun invalidateRootCache() {
        withContext(Dispatchers.IO) {
            try {
                // getCachedShell() 会尝试获取已缓存的 Shell，如果不存在则返回 null
                // 我们只在它存在时才去关闭
                Shell.getCachedShell()?.waitAndClose()
            } catch (e: Exception) {
                Log.e("RootFileHelper", "关闭旧 Shell 时出错 (可能已关闭)", e)
            }
        }
    }

    // 检查 Root 路径是否存在
    fun pathExists(path: String, isDirectory: Boolean): Boolean {
        if (!isRootGranted()) return false

        // test 成功时输出 1
        val testOption = if (isDirectory) "-d" else "-f"
        // Single-quote escaping for sh: a path ab'c becomes 'ab'\''c', which closes the quote,
        // adds a literal quote and reopens it.
        val quotedPath = path.replace("'", "'\\''")
        val command = "test $testOption '$quotedPath' && echo 1"
        val result = Shell.cmd(command).exec()

        // Only a passing test prints 1; a missing path, a path of the other kind or a shell error
        // all read as false.
        return result.out.firstOrNull()?.trim() == "1"
    }

    fun loadBootScriptsConfig(): BootScriptsConfig {
        val bootScriptsMap = if (isRootGranted()) {
            val yamlContent = runRootCommand("cat '/data/adb/modules/YukiDaemon/boot_scripts.yaml'")
            // Unreadable files, YAML errors and a top-level value that isn't a mapping all end as
            // null, which yields the default config below.
            yamlContent?.let {
                try {
                    // snakeyaml 的 load 方法返回 Object，需要强制转换
                    @Suppress("UNCHECKED_CAST")
                    yaml.load<Any>(StringReader(it)) as? Map<String, Any>
                } catch (_: Exception) {
                    null
                }
            }
        } else {
            null
        }

        if (bootScriptsMap == null) {
            return BootScriptsConfig()
        }

        val scriptsMap = bootScriptsMap["scripts"] as? Map<*, *>
        val scripts = hashMapOf<String, Boolean>()
        // Entries are kept only when the key is a String and the value a Boolean: scripts {a.sh:
        // true, b.sh: 1} keeps just a.sh.
        scriptsMap?.forEach { (key, value) ->
            if (key is String && value is Boolean) {
                scripts[key] = value
            }
        }

        return BootScriptsConfig(scripts)
    }

    /**
     * 加载规则配置文件
     */
    fun loadRulesConfig(): RulesConfig? {
        try {
            val rulesContent = runRootCommand("cat '/data/adb/modules/YukiDaemon/rules.yaml'")
            // Empty output, or output containing the shell's missing-file message, means no rules
            // file; a decode error lands in the catch and also returns null.
            return if (rulesContent != null && rulesContent.isNotEmpty() && !rulesContent.contains("No such file")) {
                com.charleskorn.kaml.Yaml.default.decodeFromString<RulesConfig>(
                    RulesConfig.serializer(),
                    rulesContent
                )
            } else {
                null
            }
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * 通用的 Root 写入方法
     */
    fun writeFileAsRoot(appContext: Context, content: String, filePath: String): Boolean {
        if (!isRootGranted()) return false
        try {
            val tempFile = File(appContext.cacheDir, "temp_write_${System.currentTimeMillis()}.tmp")
            tempFile.writeText(content, Charsets.UTF_8)

            val quotedTempPath = tempFile.absolutePath.replace("'", "'\\''")
            val quotedFilePath = filePath.replace("'", "'\\''")
            // With &&, chmod runs only after the redirect succeeded, so isSuccess covers both
            // steps; the redirect overwrites the target's contents.
            val command = "cat '$quotedTempPath' > '$quotedFilePath' && chmod 644 '$quotedFilePath'"
            val result = Shell.cmd(command).exec()
            // The staged copy is removed whether or not the shell command succeeded.
            tempFile.delete()
            if (!result.isSuccess) {
                return false
            }
            return result.isSuccess
        } catch (_: Exception) {
            return false
        }
    }

    /**
     * 保存模块配置
     */
    fun saveBootScriptsConfig(configDataMap: Map<String, Any?>, filePath: String, context: Application): Boolean {
        if (!isRootGranted()) return false
        return try {
            val yamlString = StringWriter().use { writer ->
                yaml.dump(configDataMap, writer)
                writer.toString()
            }
            writeFileAsRoot(context, yamlString, filePath)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 保存规则配置
     */
    fun saveRulesConfig(config: RulesConfig, context: Application): Boolean {
        return try {
            val yamlString = com.charleskorn.kaml.Yaml.default.encodeToString(
                RulesConfig.serializer(),
                config,
            )
            // Unlike saveBootScriptsConfig, the target is the fixed path that loadRulesConfig
            // reads, and the root check happens inside writeFileAsRoot.
            writeFileAsRoot(context, yamlString, "/data/adb/modules/YukiDaemon/rules.yaml")
        } catch (_: Exception) {
            false
        }
    }

    /**
     * The name, package and icon of an installed app, or null when the package is not installed.
     */
    fun getAppInfo(context: Context, packageName: String): AppInfo? {
        val packageManager = context.packageManager
        return try {
            appInfo(packageManager, packageManager.getApplicationInfo(packageName, 0))
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The installed apps; system apps only when showSystemApps is set.
     */
    fun getAppList(context: Context, showSystemApps: Boolean): List<AppInfo> {
        val packageManager = context.packageManager
        return packageManager.getInstalledApplications(0)
            .filter { showSystemApps || it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { appInfo(packageManager, it) }
    }

    /**
     * Used by both lookups: resolves the label to a String and loads the icon as a Drawable.
     */
    private fun appInfo(packageManager: PackageManager, info: ApplicationInfo) =
        AppInfo(packageManager.getApplicationLabel(info).toString(), info.packageName, packageManager.getApplicationIcon(info))
}
