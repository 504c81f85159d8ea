package configeditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults

/**
 * The editor's bottom bar: reload and save. While isSaving is true the save button is off and
 * shows progress.
 */
class ConfigEditorBarContent private constructor(
    private val mode: Int,
    private val isSaving: Boolean,
    private val onReload: Any,
    private val onSave: Any,
) : (Any?, Any?) -> Any? {
    constructor(
        onReload: () -> Unit,
        onSave: () -> Unit,
        isSaving: Boolean,
    ) : this(0, isSaving, onReload, onSave)

    /**
     * The caller passes a Composer and an Int change mask as p1 and p2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        // The bottom bar is a composable block, called with (composer, changed).
        (bottomBar as (Any?, Any?) -> Any?)(p1, p2)

    @Suppress("UNCHECKED_CAST")
    private val bottomBar: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onReload as () -> Unit) {
                Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.refresh_config), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // Save is off while a save is running.
            IconButton(
                onClick = onSave as () -> Unit,
                enabled = !isSaving,
            ) {
                // While saving, a progress ring replaces the save icon, keeping the button's size.
                if (isSaving) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        colors = ProgressIndicatorDefaults.progressIndicatorColors(MaterialTheme.colorScheme.primary),
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(Icons.Default.Save, contentDescription = stringResource(R.string.save_changes), tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
