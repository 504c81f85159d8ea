/*
 * Offers backup and restore of two config files, keyed "main_config" and "app_rules", through the
 * system document pickers, and hands the chosen URI to the view model. Backup stores the key in
 * pendingFile before launching the create-document picker, and the picker result reads it back to
 * call performBackup. Restore first records a RestoreAction with no URI, which shows the
 * confirmation dialog at once, then launches the open-document picker, whose result fills in the
 * URI. Confirming calls performRestore only when a URI is present, and both confirming and
 * dismissing clear the request.
 */
package com.norralix.controller.ui.screens.settings.components

import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixConfirmationDialog
import com.norralix.controller.ui.components.MiuixDivider
import top.yukonga.miuix.kmp.basic.Text

@Composable
fun BackupRestoreSettingsContent(viewModel: SchedulerViewModel) {
    // Non-null while a restore is in progress; its presence alone composes the confirmation dialog
    // below, with or without a picked URI.
    var restoreAction by remember { mutableStateOf<RestoreAction?>(null) }
    // Key of the config waiting for a save location.
    var pendingFile by remember { mutableStateOf<String?>(null) }

    // Remembered per viewModel, yet the lambda still sees later pendingFile values because the
    // delegate reads the current state on each call.
    val saveLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument("application/json"),
        onResult = remember(viewModel) {
            { uri: Uri? ->
                if (uri != null) {
                    // Copied into a local so the null check smart-casts; a cancelled picker gives
                    // a null URI and nothing is saved.
                    val fileKey = pendingFile
                    if (fileKey != null) {
                        viewModel.performBackup(uri, fileKey)
                    } else {
                        Log.e("BackupRestore", "No data to save for file key: $pendingFile")
                    }
                }
            }
        }
    )

    // A cancelled pick leaves restoreAction unchanged, so its uri stays null and confirming
    // restores nothing.
    val openLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = remember {
            { uri: Uri? ->
                if (uri != null) {
                    // Attach the picked file to the pending restore request.
                    restoreAction?.let { restoreAction = RestoreAction(fileKey = it.fileKey, uri = uri) }
                }
            }
        }
    )

    // The message is chosen by key; from this file only the two keys set by the buttons below
    // reach this point.
    restoreAction?.let { action ->
        val message = when (action.fileKey) {
            "main_config" -> stringResource(R.string.confirm_restore_main_config_message)
            "app_rules" -> stringResource(R.string.confirm_restore_app_rules_message)
            else -> ""
        }
        
        MiuixConfirmationDialog(
            onDismiss = { restoreAction = null },
            onConfirm = remember(viewModel) {
                {
                    // Reads the state at click time, so a URI picked after the dialog opened is
                    // the one used.
                    restoreAction?.let { current ->
                        current.uri?.let { uri -> viewModel.performRestore(uri, current.fileKey) }
                    }
                    // Cleared even when no URI was picked, which closes the dialog.
                    restoreAction = null
                }
            },
            title = stringResource(R.string.confirm_restore_title),
            message = message
        )
    }

    val mainConfigTitle = stringResource(R.string.main_config_title)
    val mainConfigSave = remember(saveLauncher) {
        {
            // Must be set before launch because the result callback reads it to pick the config,
            // so this button leads to performBackup(uri, "main_config").
            pendingFile = "main_config"
            saveLauncher.launch("main_config.json")
        }
    }
    val mainConfigRestore = remember(openLauncher) {
        {
            // Setting this before launching both opens the dialog and gives the picker result a
            // key to attach the URI to; picks are ignored while this is null.
            restoreAction = RestoreAction(fileKey = "main_config", uri = null)
            openLauncher.launch(arrayOf("application/json"))
        }
    }

    val appRulesTitle = stringResource(R.string.app_rules_title)
    val appRulesSave = remember(saveLauncher) {
        {
            pendingFile = "app_rules"
            saveLauncher.launch("app_rules.json")
        }
    }
    val appRulesRestore = remember(openLauncher) {
        {
            restoreAction = RestoreAction(fileKey = "app_rules", uri = null)
            openLauncher.launch(arrayOf("application/json"))
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.backup_and_restore_desc),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        MiuixDivider(modifier = Modifier.padding(top = 8.dp))
        ConfigBackupRestoreItem(mainConfigTitle, onBackup = mainConfigSave, onRestore = mainConfigRestore)
        MiuixDivider()
        ConfigBackupRestoreItem(appRulesTitle, onBackup = appRulesSave, onRestore = appRulesRestore)
    }
}

/**
 * Lays out one row, with the label taking the remaining width through its weight and the two
 * buttons at the end.
 */
@Composable
fun ConfigBackupRestoreItem(
    label: String,
    onBackup: () -> Unit,
    onRestore: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MiuixButton(onClick = onBackup, primary = false) {
                Text(stringResource(R.string.backup_text))
            }
            Spacer(modifier = Modifier.width(8.dp))
            MiuixButton(onClick = onRestore, primary = false) {
                Text(stringResource(R.string.restore_text))
            }
        }
    }
}
