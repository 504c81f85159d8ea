/*
 * Draws one collapsible section header: a clickable title row with an expand or fold icon and a
 * delete button, and below it the section's body while expanded. The caller owns the shared
 * expanded state; the header only reads and updates it. Title, path, governor data and the three
 * callbacks pass straight through to GovsetsGroupBody, so header and body act on the same section
 * path.
 */
package app.configeditor.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norralix.controller.R
import com.norralix.controller.ui.screens.apprules.StateSetterAction

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

internal class GovsetsGroupHeader(
    private val expanded: MutableState<Boolean>,
    private val title: String,
    private val onRemoveKey: (List<String>, String) -> Unit,
    private val currentPath: List<String>,
    private val governorData: Map<String, Any?>?,
    private val onAddKeyValue: (List<String>, String, Any?) -> Unit,
    private val onValueChange: (List<String>, Any?) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(12.dp)) {
            val expRef = expanded
            val t = title
            // The click action is remembered without keys, so it stays bound to the expanded state
            // captured on the first composition even if a different state object is passed later.
            Row(
                Modifier.fillMaxWidth()
                    .clickable(
                        onClick = remember { StateSetterAction(expRef, 23) }::invoke
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = t,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                // Reading expRef.value here and in the content description subscribes this scope,
                // so icon and label recompose when the state changes.
                val vec = if (expRef.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore
                Icon(vec, contentDescription = if (expRef.value) stringResource(R.string.fold) else stringResource(R.string.expand))
                // Keys on the action, path and title, so the handler is rebuilt when any of them
                // changes and otherwise kept.
                val onRemove = remember(onRemoveKey, currentPath, t) { ItemClickAction(onRemoveKey, currentPath, t, 1) }
                // The delete button calls the remembered handler, built with onRemoveKey,
                // currentPath and the title, so a tap does not allocate a new action.
                IconButton(onClick = { onRemove() }) {
                    Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                }
            }
            // The body is built on every recomposition but only composed while visible, so its
            // cast of governorData runs only while expanded.
            AnimatedVisibility(visible = expRef.value) {
                // The body is invoked directly as a function with the AnimatedVisibilityScope
                // receiver; its own delete and add actions target currentPath plus this title, one
                // level below this header.
                GovsetsGroupBody(
                    title = t,
                    currentPath = currentPath,
                    governorData = governorData,
                    onRemoveKey = onRemoveKey,
                    onValueChange = onValueChange,
                    onAddKeyValue = onAddKeyValue,
                )(this)
            }
        }
    }
}
