/*
 * Applies the saved app language at startup, then uses an IO coroutine to open the root shell.
 * When root is granted, that coroutine adds the default input method's package to
 * IgnoredInputMethods.restrictedPackages and finally sets AppInitState.busyFlow to true. The power
 * log Room database opens lazily on first access.
 */
package com.norralix.controller

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.room.Room
import com.topjohnwu.superuser.Shell
import com.norralix.controller.data.AppDatabase
import com.norralix.controller.data.IgnoredInputMethods
import com.norralix.controller.utils.AppPrefs
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Application : android.app.Application() {
    /** The power log, power_stats.db, opened on first use. */
    val database: AppDatabase by lazy { Room.databaseBuilder(this, AppDatabase::class.java, "power_stats.db").build() }

    override fun onCreate() {
        super.onCreate()
        // "system" is both the stored sentinel and the fallback when the key is missing or null.
        val languageTag = getSharedPreferences("YukiLangPrefs", MODE_PRIVATE).getString("app_language", "system") ?: "system"
        // An empty locale list makes AppCompat follow the system language.
        val initialLanguage = if (languageTag == "system") LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(languageTag)
        AppCompatDelegate.setApplicationLocales(initialLanguage)
        CoroutineScope(Dispatchers.IO).launch {
            // Failures are swallowed so the input-method step still runs.
            try { Shell.getShell() } catch (e: Exception) {}
            try {
                // The default input method is "package/class"; only the package part is kept
                val ignoredId = if (ShellUtils.isRootGranted()) {
                    val output = ShellUtils.runRootCommand("settings get secure default_input_method")
                    // For example, "com.example.ime/.Service" becomes "com.example.ime"; null
                    // output leaves ignoredId null.
                    output?.split('/')?.firstOrNull()?.trim()
                } else { null }
                if (ignoredId != null) {
                    IgnoredInputMethods.restrictedPackages.add(ignoredId)
                    Log.i("AppInit", "已将输入法 '$ignoredId' 添加到忽略列表 (如果仍需)。")
                }
            } catch (e: Exception) {
                Log.w("AppInit", "获取输入法失败", e)
            }
            // Reached whether or not the lookup succeeded, because the catch above absorbs its
            // errors.
            AppInitState.busyFlow.value = true
        }
        // Runs on the calling thread right after launch, so it does not wait for the coroutine.
        AppPrefs.sharedPreferences = getSharedPreferences("session_prefs", MODE_PRIVATE)
    }
}
