package com.norralix.controller

import android.util.Log
import androidx.appcompat.app.r_2
import com.topjohnwu.superuser.Shell
import com.norralix.controller.data.IgnoredInputMethods
import com.norralix.controller.utils.AppPrefs
import com.norralix.controller.utils.ShellUtils
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.c0
import kotlinx.coroutines.n0_2
import o0.b_2

class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        // A missing or null stored value falls back to "system", so the app follows the device
        // locale until a language is chosen.
        val languageTag = getSharedPreferences("YukiLangPrefs", MODE_PRIVATE).getString("app_language", "system") ?: "system"
        val initialLanguage = if (languageTag == "system") b_2.b else b_2.a(languageTag)
        r_2.j(initialLanguage)
        // Shell setup and the root query run on a background coroutine so onCreate never blocks on
        // them; readiness is signalled last, after both finish or fail.
        c0.m(b0_2.a(n0_2.b), null, null) {
            // A failure to open the shell is swallowed so the input-method step still runs.
            try { Shell.getShell() } catch (e: Exception) {}
            try {
                // The default input method is "package/class"; only the package part is kept
                val ignoredId = if (ShellUtils.isRoot()) {
                    val output = ShellUtils.run("settings get secure default_input_method")
                    output?.split('/')?.firstOrNull()?.trim()
                } else { null }
                if (ignoredId != null) {
                    IgnoredInputMethods.ignored.add(ignoredId)
                    Log.i("AppInit", "已将输入法 '$ignoredId' 添加到忽略列表 (如果仍需)。")
                }
            } catch (e: Exception) {
                Log.w("AppInit", "获取输入法失败", e)
            }
            // Set even when the lookup throws, so waiters are never left pending.
            AppInitState.ready.j(true)
        }
        AppPrefs.sessionPrefs = getSharedPreferences("session_prefs", MODE_PRIVATE)
    }
}
