package com.norralix.controller.ui.screens.apprules

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.AppRule
import com.norralix.controller.ui.AppRulesUiState
import com.norralix.controller.ui.AppRulesViewModel
import com.norralix.controller.ui.components.MiuixConfirmationDialog
import dialogs.assignModeDialog
import r2.a_2
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Scaffold

/**
 * '#' comes first here, but the sorted index keys push it to the end; this list's own order is not
 * used for ordering.
 */
val INDEX_CHARS = listOf('#') + ('A'..'Z').toList()

@Composable
fun AppRulesScreen(
    uiState: AppRulesUiState,
    onBack: () -> Unit,
    viewModel: AppRulesViewModel,
    onNavigateToAppPicker: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // 索引栏中被选中的字母
    var selectedIndexChar by remember { mutableStateOf<Char?>(null) }
    // 列表当前位置对应的索引字母
    var currentIndexChar by remember { mutableStateOf<Char?>(null) }

    // Keyed on Unit, so the rules load once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadRules()
    }

    // Per distinct rule list, map each index letter to its first position and sort the letters.
    val rules = uiState.rules
    // Recomputed only when the rules list changes. Each letter keeps the index of its first rule,
    // so later rules never overwrite it. Rules with an empty package name get no entry.
    val (charIndexMap, sortedIndexKeys) = remember(rules) {
        val map = mutableMapOf<Char, Int>()
        rules.forEachIndexed { index, rule ->
            if (rule.app.packageName.isNotEmpty()) {
                val pkg = rule.app.packageName
                val firstLetter = pkg.first()
                val char = when {
                    // When a_2.c accepts the character, the first character of a_2.d's result is
                    // uppercased and used as the index letter. Other letters are uppercased, and
                    // everything else goes to '#'.
                    a_2.c(firstLetter) -> a_2.d(firstLetter).first().uppercaseChar()
                    firstLetter.isLetter() -> firstLetter.uppercaseChar()
                    else -> '#'
                }
                if (!map.containsKey(char)) map[char] = index
            }
        }
        // '#' is compared as "ZZZZZZ" so it sorts after every single letter. For example, keys
        // {'#','B','A'} become [A, B, #].
        val sorted = map.keys.sortedWith(compareBy { if (it == '#') "ZZZZZZ" else it.toString() })
        map to sorted
    }

    // 追踪列表滚动状态，控制索引显示
    LaunchedEffect(listState, rules) {
        // This re-derives the letter the same way as the map above, so the highlighted index
        // matches the grouping. A position past the end of the list, or an empty package name,
        // gives null.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            val firstLetter = uiState.rules.getOrNull(index)?.app?.packageName?.firstOrNull()
            currentIndexChar = when {
                firstLetter == null -> null
                a_2.c(firstLetter) -> a_2.d(firstLetter).first().uppercaseChar()
                firstLetter.isLetter() -> firstLetter.uppercaseChar()
                else -> '#'
            }
        }
    }

    // 模式更改对话框状态
    var showModeChangeDialog by remember { mutableStateOf<AppRule?>(null) }
    // 删除确认对话框状态
    var showDeleteConfirmDialog by remember { mutableStateOf<AppRule?>(null) }

    // 对话框实现
    // 模式更改对话框
    showModeChangeDialog?.let { rule ->
        val onNoLimit = remember { { showModeChangeDialog = null } }
        // The rule is read back from state when the callback runs, not captured from the rule
        // shown, so a dismissed dialog never applies a mode. State is cleared after the update
        // call.
        val onConfirmMode = remember(viewModel) { { mode: String ->
            showModeChangeDialog?.let { viewModel.updateAppMode(it.app.packageName, mode) }
            showModeChangeDialog = null
        } }
        assignModeDialog(
            packageName = rule.app.packageName,
            currentMode = rule.mode,
            onDismiss = onNoLimit,
            onConfirm = onConfirmMode
        )
    }

    // 删除确认对话框
    showDeleteConfirmDialog?.let { rule ->
        val onCancel = remember { { showDeleteConfirmDialog = null } }
        // Like the mode dialog, this deletes whatever rule is in state at confirm time and then
        // closes the dialog.
        val onConfirm = remember(viewModel) { {
            showDeleteConfirmDialog?.let { viewModel.deleteRule(it.app.packageName) }
            showDeleteConfirmDialog = null
        } }
        MiuixConfirmationDialog(
            onDismissRequest = onCancel,
            onConfirm = onConfirm,
            title = stringResource(R.string.confirm_delete_title),
            content = stringResource(R.string.confirm_delete_rule_message, rule.app.packageName),
            confirmText = stringResource(R.string.delete),
            confirmTextColor = MaterialTheme.colorScheme.error
        )
    }

    Scaffold(
        bottomBar = {
            FloatingActionButton(onClick = onNavigateToAppPicker) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        },
        containerColor = Color.Transparent,
        content = { paddingValues ->
            AppRulesComposable(paddingValues, onBack, listState, uiState, charIndexMap, sortedIndexKeys, coroutineScope, { showModeChangeDialog = it }, { showDeleteConfirmDialog = it }, selectedIndexChar, { selectedIndexChar = it }, currentIndexChar)
        }
    )
}
