/*
 * Lets the user pick the app language from a settings row. LanguageSettingsContent reads the
 * stored code from a private preferences file and shows its label as the row summary. Tapping the
 * row sets a remembered flag, and while the flag is set LanguageSelectionDialog is shown. Choosing
 * an entry writes the code back under the same key, clears the flag and recreates the hosting
 * Activity, which findActivity locates, so the screen is built again from the stored value.
 * Closing the dialog only clears the flag.
 */
package com.norralix.controller.ui.screens.settings.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixSettingsItem
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDialog

@Composable
fun LanguageSelectionDialog(
    currentLanguage: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    // Iteration follows insertion order, so the rows appear as follow-system, then zh, then en.
    // The keys are the codes stored in preferences.
    val languages = mapOf(
        "system" to "跟随系统 (Follow system)",
        "zh" to "简体中文",
        "en" to "English"
    )

    // Seeded once from currentLanguage. Later changes to that argument do not reset it while the
    // dialog stays in composition. Updating it moves the check mark at once, before the caller
    // reacts.
    var selectedLangCode = remember { mutableStateOf(currentLanguage) }
    // Never set to false here, because the dialog does not hide itself. Whether it shows depends
    // on the caller continuing to call this function.
    val showDialog = remember { mutableStateOf(true) }

    SuperDialog(
        show = showDialog,
        title = "选择语言 / Select Language",
        onDismissRequest = onDismiss,
        content = {
            languages.forEach { (code, name) ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        selectedLangCode.value = code
                        // Selecting a row does not close the dialog. The onSelect callback has to
                        // dismiss it.
                        onSelect(code)
                    }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (selectedLangCode.value == code) {
                        Icon(Icons.Default.Check, contentDescription = "Selected", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                    } else {
                        // A blank of the same size keeps the names aligned with the checked row.
                        Spacer(modifier = Modifier.size(24.dp))
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = name)
                }
            }
            TextButton(
                text = stringResource(R.string.close),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

// Walks the ContextWrapper chain until an Activity is found.
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

@Composable
fun LanguageSettingsContent() {
    val context = LocalContext.current
    val showLanguageDialog = remember { mutableStateOf(false) }
    // Read again on every recomposition. A missing key or a null result falls back to "system".
    val prefs = context.getSharedPreferences("YukiLangPrefs", Context.MODE_PRIVATE)
    val currentLang = prefs.getString("app_language", "system") ?: "system"

    // Any code other than zh or en, including an unrecognised stored value, shows the
    // follow-system label.
    val currentLangName = when (currentLang) {
        "zh" -> "简体中文"
        "en" -> "English"
        else -> "跟随系统 (Follow system)"
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MiuixSettingsItem(
            title = "应用语言",
            summary = currentLangName,
            onClick = {
                showLanguageDialog.value = true
            }
        )
    }

    if (showLanguageDialog.value) {
        // The write uses apply, so it is queued asynchronously. The recreate step is skipped when
        // no Activity is found in the context chain.
        LanguageSelectionDialog(
            currentLanguage = currentLang,
            onDismiss = { showLanguageDialog.value = false },
            onSelect = { language ->
                context.getSharedPreferences("YukiLangPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("app_language", language)
                    .apply()
                showLanguageDialog.value = false
                context.findActivity()?.recreate()
            }
        )
    }
}
