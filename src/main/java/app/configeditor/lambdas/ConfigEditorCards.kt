/*
 * Builds the expandable pieces of the config editor: a generic collapsible group, the card for one
 * config section and the list of path entries. Both expanders keep their open state in a
 * MutableState that the caller owns and change it through a remembered StateSetterAction. Each
 * shows its body inside AnimatedVisibility under the shared chevron. The section card passes its
 * callbacks, view model, frequencies and governors straight on to ExpandableConfigCardContent. The
 * path list reports edits, removals and additions back through its callbacks and does not change
 * data itself.
 */
package app.configeditor.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.screens.apprules.ExpandableConfigCardContent
import com.norralix.controller.ui.screens.apprules.StateSetterAction
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/** The chevron of an expandable header, named for what a tap does. */
@Composable
private fun ExpandChevron(expanded: Boolean) {
    // ExpandLess shows while the group is open and ExpandMore while it is closed. The spoken label
    // changes with it, so a screen reader announces collapse or expand.
    Icon(
        imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
        contentDescription = stringResource(if (expanded) R.string.collapse else R.string.expand),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/** A titled group that a tap on its title opens and closes. */
@Composable
fun CollapsibleGroupContent(title: String, isExpanded: MutableState<Boolean>, content: @Composable () -> Unit) {
    // Keyed on the state object, so the same action is kept across recompositions and is rebuilt
    // only when the caller passes a different MutableState.
    val onToggle = remember(isExpanded) { StateSetterAction(isExpanded, 18) }
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold))
            ExpandChevron(isExpanded.value)
        }
        // The body is composed only while the state is true, apart from the time its enter and
        // exit animations run.
        AnimatedVisibility(visible = isExpanded.value) {
            Column(modifier = Modifier.padding(16.dp)) {
                content()
            }
        }
    }
}

/**
 * A top-level section of config.yaml as a card: its header (icon, title, chevron) opens the editors
 * of its entries.
 */
@Composable
fun ExpandableCardContent(
    isExpanded: MutableState<Boolean>,
    icon: ImageVector?,
    title: String,
    comment: Int?,
    firstKey: String,
    config: Map<String, Any?>,
    path: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    viewModel: SchedulerViewModel,
    availableFrequencies: Map<String, List<String>>,
    availableGovernors: List<String>
) {
    // This is the same remembered action as in CollapsibleGroupContent, and only the header row
    // takes the tap, not the body.
    val onToggle = remember(isExpanded) { StateSetterAction(isExpanded, 18) }
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon falls back to the Settings gear. The icon has no content description
            // because the title beside it names the card.
            Icon(icon ?: Icons.Default.Settings, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            ExpandChevron(isExpanded.value)
        }
        AnimatedVisibility(visible = isExpanded.value) {
            ExpandableConfigCardContent(
                comment,
                firstKey,
                config,
                path,
                onValueChange,
                onAddKeyValue,
                onRemoveKey,
                viewModel,
                availableFrequencies,
                availableGovernors
            )
        }
    }
}

/** The entries of one path group, each a text field that can be removed, and the button that adds the next "pathN". */
@Composable
fun PathItemGroupContent(
    data: Map<String, Any?>,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit
) {
    Column {
        for ((key, value) in data) {
            // Each entry's edit goes to the path extended by its key, while a delete names the
            // parent path and the key separately. A null value is shown as the text "null".
            MiuixConfigItemEditor(
                key,
                value.toString(),
                onValueChange = { onValueChange(currentPath + key, it) },
                onDelete = { onRemoveKey(currentPath, key) }
            )
        }
        // The next key is one past the largest number found after a "path" prefix, and keys
        // without a number are skipped. For the keys path1, path3 and name, it adds path4 with an
        // empty value; with no keys, it adds path1.
        MiuixButton(
            onClick = {
                val next = (data.keys.mapNotNull { it.removePrefix("path").toIntOrNull() }.maxOrNull() ?: 0) + 1
                onAddKeyValue(currentPath, "path$next", "")
            },
            modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
            primary = false,
            content = { ConfigEditorButtonContent.addPathIconButton(this, currentComposer, 0) }
        )
    }
}
