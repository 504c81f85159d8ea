package app.configeditor.lambdas

import androidx.activity.compose.c_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.internal.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norralix.controller.ui.components.ActionLabelLambda
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixDivider

import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

/**
 * Body of one section: a divider, one sub-heading and indented editor list per nested-map entry of
 * groups, then a trailing button.
 */
internal class GovsetsGroupBody(
    private val title: String,
    private val items: List<Any?>,
    private val groups: Map<String, Any?>?,
    private val onGroupAction: (List<Any?>, String) -> Unit,
    private val onItemAction: (List<Any?>, String) -> Unit,
    private val content: (String, List<Any?>, Map<String, Any?>) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            MiuixDivider()

            // Unchecked cast; a null groups fails here when the body is shown.
            val groupMap = groups as Map<String, Any?>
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
                            onClick = remember(onGroupAction, items, title, groupTitle) {
                                m_2(4, onGroupAction, items, title, groupTitle)
                            },
                            content = ActionLabelLambda(groupTitle, 5),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 16.dp),
                    ) {
                        for ((itemName, itemConfig) in groupItems as Map<String, Any?>) {
                            // Prefix keeps remembered editor state apart from other sections that
                            // may share item names; two groups with the same item name share one
                            // key.
                            val key = "Govsets_$itemName"
                            itemEditor(
                                label = itemName,
                                summary = itemConfig.toString(),
                                action = remember(onItemAction, items, title, groupTitle, itemName) {
                                    c_2(onItemAction, items, title, groupTitle, itemName, 2)
                                },
                                rememberKey = key,
                            )
                        }
                    }
                }
            }

            // Button closes the section regardless of how many groups were shown, including when
            // none were.
            MiuixButton(
                onClick = remember(groupMap, content, items, title) { m_2(5, groupMap, content, items, title) },
                modifier = Modifier.padding(start = 8.dp, top = 8.dp).fillMaxWidth(),
                primary = false,
                text = ComposableLambdas.buttonContent,
            )
        }
    }
}
