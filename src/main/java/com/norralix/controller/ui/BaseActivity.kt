/*
 * Applies the language saved under "app_language" to each activity that extends it, by replacing
 * the base context before attachment. "system" or a missing value keeps the device setting.
 */
package com.norralix.controller.ui

import android.content.Context
import android.content.res.Configuration

import androidx.activity.ComponentActivity

import java.util.Locale

abstract class BaseActivity : ComponentActivity() {

    final override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("YukiLangPrefs", Context.MODE_PRIVATE)
        val langCode = prefs.getString("app_language", "system") ?: "system"
        
        // For "de", Locale("de") becomes the JVM default and the locale of the activity's
        // configuration.
        val context = if (langCode != "system") {
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }
}
