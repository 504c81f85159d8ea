/*
 * Acts as a single callback for two settings results, chosen by mode. In mode 0 it takes a
 * persistable read grant on the picked document and publishes the URI in state; otherwise it saves
 * the language tag, applies it as the app locale, sets state to false and recreates the activity
 * so the new locale takes effect.
 */
package com.norralix.controller.ui.screens.settings.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat

// Mode 0 stores a picked file URI; any other mode applies the selected app language.
class SettingsActionHandler(
    val context: Context,
    val state: MutableState<Any?>,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Implementing the function type lets an instance be passed wherever a (Any?) -> Unit callback
     * is expected.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // If the grant throws, the exception is dropped and state keeps its previous
                    // value.
                    try {
                        context.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        state.value = uri
                    } catch (_: Exception) {
                    }
                }
            }

            else -> {
                val selectedTag = result as String
                val sharedPref = context.getSharedPreferences("YukiLangPrefs", Context.MODE_PRIVATE)
                sharedPref.edit {
                    putString("app_language", selectedTag)
                }

                // "system" maps to the system default; any other tag is taken as a language tag.
                val locales = if (selectedTag == "system") LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(selectedTag)
                AppCompatDelegate.setApplicationLocales(locales)

                state.value = false

                val activity = context.findActivity()
                activity?.recreate()
            }
        }
    }
}
