/*
 * Draws an about card inside a lazy list: a header, an author row and three clickable rows. The
 * first clickable row copies a fixed literal to the clipboard and reports it through onAction. The
 * other two open fixed URIs through the composition's UriHandler. Each click handler is remembered
 * and keyed on what it captures, so it is rebuilt only when those inputs change.
 */
package com.norralix.controller.ui.screens.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.components.MiuixSettingsItem
import top.yukonga.miuix.kmp.basic.Text

@Composable
fun LazyItemScope.AboutScreenContent(
    onAction: (String) -> Unit
) {
    MiuixCard {
        // The column adds only 8 dp of bottom padding, and the header text adds its own 20 dp on
        // the other three sides.
        Column(
            modifier = Modifier.padding(bottom = 8.dp), 
            verticalArrangement = Arrangement.Top, 
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.about_developer_info), 
                color = MaterialTheme.colorScheme.primary, 
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp), 
                style = MaterialTheme.typography.titleMedium
            )
            
            // Passes no onClick, unlike the three rows below.
            MiuixSettingsItem(
                title = stringResource(R.string.about_author), 
                summary = stringResource(R.string.about_author_name), 
                startAction = Icons.Default.Person
            )
            
            val context = LocalContext.current
            // Keyed on context and onAction. It puts the same literal shown as this row's summary
            // on the system clipboard as plain text, then passes it to onAction so the caller can
            // react to the copy.
            val onCopyQq = remember(context, onAction) {
                {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("QQ", "123456789"))
                    onAction("123456789")
                }
            }

            MiuixSettingsItem(
                title = stringResource(R.string.about_qq_group), 
                summary = "123456789", 
                startAction = Icons.Default.Groups, 
                onClick = onCopyQq
            )
            
            // Read once and shared by both link rows, whose remembered openers are keyed on it
            // alone.
            val uriHandler = LocalUriHandler.current
            // The URI opened is the same string shown as the row's summary.
            val onOpenTelegram = remember(uriHandler) { { uriHandler.openUri("https://t.me/+ExampleGroup") } }
            MiuixSettingsItem(
                title = stringResource(R.string.about_telegram_group), 
                summary = "https://t.me/+ExampleGroup", 
                startAction = Icons.Default.Link, 
                onClick = onOpenTelegram
            )

            // Unlike the row above, this row's summary comes from a string resource, not from the
            // URI itself.
            val onOpenGithub = remember(uriHandler) { { uriHandler.openUri("https://github.com/example/example") } }
            MiuixSettingsItem(
                title = stringResource(R.string.about_github_url), 
                summary = stringResource(R.string.about_github_desc), 
                startAction = Icons.Default.Link, 
                onClick = onOpenGithub
            )
        }
    }
}
