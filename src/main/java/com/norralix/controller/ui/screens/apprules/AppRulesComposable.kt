/*
 * Lays out the app rules screen and the body of an expandable config card. The screen stacks three
 * layers in one padded box: a lazy list of rule rows, an alphabetical index bar at the right edge
 * that jumps the list, and a centred letter that fades in while a letter is picked. The caller
 * owns the MutableState holders and shares them with these functions. Row taps write editingApp or
 * deletingApp, the index bar writes and clears selectedLetter, and visibleLetter is only read
 * here. In the config card, every edit leaves through callbacks that carry currentPath.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.rules.components.MiuixRuleItem
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.AppRulesUiState
import com.norralix.controller.ui.AppRule
import com.norralix.controller.ui.SchedulerViewModel
import app.configeditor.lambdas.MiuixPGovPathConfigGroup
import app.configeditor.lambdas.MiuixRenderConfigItem
import app.rules.components.AlphabeticalScroller
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixDivider
import com.norralix.controller.ui.onBackgroundTap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text

/**
 * The index bar scrolls the list only when letterPositions has the letter and its index lies
 * within items.indices. Otherwise the tap only sets selectedLetter. For example, with
 * letterPositions['C'] = 12 and ten items, picking C shows the overlay but does not scroll.
 */
@Composable
internal fun AppRulesScreenBody(
    paddingValues: PaddingValues,
    onBackgroundTap: () -> Unit,
    listState: LazyListState,
    uiState: AppRulesUiState,
    letterPositions: Map<Char, Int>,
    items: List<Any>,
    coroutineScope: CoroutineScope,
    editingApp: MutableState<AppRule?>,
    deletingApp: MutableState<AppRule?>,
    selectedLetter: MutableState<Char?>,
    visibleLetter: MutableState<Char?>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .onBackgroundTap(onBackgroundTap)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            appRuleItems(uiState, editingApp, deletingApp)
        }

        // A letter picked on the index bar wins over the letter derived from scrolling
        AlphabeticalScroller(
            indexChars = indexLetters,
            currentChar = selectedLetter.value ?: visibleLetter.value,
            onIndexSelected = { letter ->
                selectedLetter.value = letter
                letterPositions[letter]?.let { index ->
                    if (index in items.indices) {
                        // scrollToItem suspends, so it runs in the caller's coroutineScope. It
                        // jumps to the item without animating.
                        coroutineScope.launch { listState.scrollToItem(index) }
                    }
                }
            },
            onDragStop = { selectedLetter.value = null },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 40.dp)
        )

        // The overlay is visible only while selectedLetter is non-null. It fades out once
        // onDragStop clears the value.
        AnimatedVisibility(
            visible = selectedLetter.value != null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // While the overlay fades out, selectedLetter is already null, so orEmpty yields an
            // empty string rather than a null text.
            Text(
                text = selectedLetter.value?.toString().orEmpty(),
                style = MaterialTheme.typography.displayMedium
            )
        }
    }
}

/**
 * Renders the expanded part of one config section: a divider, an optional description,
 * section-specific extras, then the editors for entries. When descriptionRes is null, the
 * description text is skipped entirely. The availableFrequencies and availableGovernors lists are
 * passed only to per-entry items.
 */
@Composable
internal fun ExpandableConfigCardContent(
    descriptionRes: Int?,
    sectionKey: String,
    entries: Map<String, Any?>,
    currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    viewModel: SchedulerViewModel,
    availableFrequencies: Map<String, List<String>>,
    availableGovernors: List<String>
) {
    Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
        MiuixDivider(modifier = Modifier.padding(bottom = 8.dp))

        if (descriptionRes != null) {
            Text(
                text = stringResource(descriptionRes),
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Only the section keyed "CoreFramework" gets the auto-detect button and its explanation.
        // These sit above the entries and are closed off by their own divider.
        if (sectionKey == "CoreFramework") {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                MiuixButton(
                    onClick = { viewModel.autoDetectCoreFramework() },
                    modifier = Modifier.fillMaxWidth(),
                    primary = false
                ) {
                    Text(text = stringResource(R.string.auto_detect_cores))
                }
                Text(
                    text = stringResource(R.string.auto_detect_cores_desc),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                MiuixDivider()
            }
        }

        // The section keyed "pGovPath" is rendered as one grouped block from all its entries,
        // while every other section gets one MiuixRenderConfigItem per entry in map order.
        if (sectionKey == "pGovPath") {
            // The grouped block receives no frequency or governor lists, unlike the per-entry
            // items below.
            MiuixPGovPathConfigGroup(entries, currentPath, onValueChange, onAddKeyValue, onRemoveKey)
        } else {
            for ((key, value) in entries) {
                MiuixRenderConfigItem(
                    key, value, currentPath, onValueChange, onAddKeyValue, onRemoveKey,
                    availableFrequencies, availableGovernors
                )
            }
        }
    }
}

/**
 * The rows of the rules, or the empty state when there are none. A tap on a row opens its mode
 * (editingApp), its delete button asks to delete it (deletingApp).
 */
fun LazyListScope.appRuleItems(uiState: AppRulesUiState, editingApp: MutableState<AppRule?>, deletingApp: MutableState<AppRule?>) {
    val rules = uiState.appRules
    if (rules.isEmpty()) {
        // An empty rule list still yields exactly one list item, so the screen shows the empty
        // state instead of a blank list.
        item { SharedComposables.noRulesEmptyState(this, currentComposer, 0) }
    } else {
        // Rows are keyed by package name so that each row's state follows its app when the list
        // changes. Lazy list keys must be unique, so two rules with the same package name would
        // make the list throw.
        items(rules, key = { it.appInfo.packageName }) { rule ->
            MiuixRuleItem(rule, onClick = { editingApp.value = rule }, onDeleteClick = { deletingApp.value = rule })
        }
    }
}
