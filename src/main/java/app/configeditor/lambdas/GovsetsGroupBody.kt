package app.configeditor.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixDivider

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

/**
 * Body of one section: a divider, one sub-heading and indented editor list per nested-map entry of
 * governorData, then a trailing button.
 */
internal class GovsetsGroupBody(
    private val title: String,
    private val currentPath: List<String>,
    private val governorData: Map<String, Any?>?,
    private val onRemoveKey: (List<String>, String) -> Unit,
    private val onValueChange: (List<String>, Any?) -> Unit,
    private val onAddKeyValue: (List<String>, String, Any?) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            MiuixDivider()

            // Unchecked cast; a null governorData fails here when the body is shown.
            val groupMap = governorData as Map<String, Any?>
            // Entries appear in the map's own iteration order; entries whose value is not a map
            // are skipped.
            for ((groupTitle, groupItems) in groupMap) {
                // Only entries holding a nested map are shown as a group
                if (groupItems is Map<*, *>) {
                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = groupTitle,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        IconButton(
                            onClick = remember(onRemoveKey, currentPath, title, groupTitle) {
                                { onRemoveKey(currentPath + title, groupTitle) }
                            },
                        ) {
                            Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                        }
                    }
                    Column(
                        modifier = Modifier.padding(start = 16.dp),
                    ) {
                        for ((itemName, itemConfig) in groupItems as Map<String, Any?>) {
                            // The comment is looked up by core type, so every group shows the
                            // same comment for an item name; the value and its path are the group's
                            // own.
                            val key = "Govsets_$itemName"
                            MiuixConfigItemEditor(
                                label = itemName,
                                value = itemConfig.toString(),
                                onValueChange = remember(onValueChange, currentPath, title, groupTitle, itemName) {
                                    { value: String -> onValueChange(currentPath + title + groupTitle + itemName, value) }
                                },
                                commentKey = key,
                            )
                        }
                    }
                }
            }

            // Button closes the section regardless of how many groups were shown, including when
            // none were.
            MiuixButton(
                onClick = remember(groupMap, onAddKeyValue, currentPath, title) {
                    {
                        // The next "pathN" after the highest numbered one, with an empty entry per core type.
                        val next = (groupMap.keys.mapNotNull { it.removePrefix("path").toIntOrNull() }.maxOrNull() ?: 0) + 1
                        onAddKeyValue(currentPath + title, "path$next", mapOf("SmallCore" to "", "MediumCore" to "", "BigCore" to "", "SuperBigCore" to ""))
                    }
                },
                modifier = Modifier.padding(start = 8.dp, top = 8.dp).fillMaxWidth(),
                primary = false,
                content = { ConfigEditorButtonContent.addPathButton(this, currentComposer, 0) },
            )
        }
    }
}
