/*
 * Shows the list of per-app rules: it asks the view model to load them once, builds an index that
 * maps a letter to the first row whose package name starts with it, and tracks the letter of the
 * first visible row while scrolling. A letter is the uppercased pinyin initial for a Chinese
 * character, the uppercased character for other letters, and '#' for anything else. Two nullable
 * AppRule states drive the mode and delete dialogs, and confirming either dialog calls the view
 * model and then clears the state. The list itself is drawn by AppRulesScreenBody, which receives
 * the list state, the index map, the scope and every shared MutableState.
 */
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
import app.rules.components.AssignModeDialog
import net.sourceforge.pinyin4j.PinyinHelper
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Scaffold

/**
 * Twenty-seven entries: '#' first, then A through Z, whereas the sorted index keys below place '#'
 * last.
 */
val INDEX_CHARS = listOf('#') + ('A'..'Z').toList()

@Composable
fun AppRulesScreen(
    uiState: AppRulesUiState,
    onBack: () -> Unit,
    viewModel: AppRulesViewModel,
    onNavigateToAppPicker: () -> Unit
) {
    // The scope and listState are created here and handed to AppRulesScreenBody, so both survive
    // recomposition and are shared with the list.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // 索引栏中被选中的字母
    val selectedIndexChar = remember { mutableStateOf<Char?>(null) }
    // 列表当前位置对应的索引字母
    val currentIndexChar = remember { mutableStateOf<Char?>(null) }

    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadAppRules()
    }

    // Per distinct rule list, map each index letter to its first position and sort the letters.
    val rules = uiState.appRules
    // Recomputed only when the rules list changes; rules with an empty package name get no index
    // entry.
    val (charIndexMap, sortedIndexKeys) = remember(rules) {
        val map = mutableMapOf<Char, Int>()
        rules.forEachIndexed { index, rule ->
            if (rule.appInfo.packageName.isNotEmpty()) {
                val pkg = rule.appInfo.packageName
                val firstLetter = pkg.first()
                val char = when {
                    // For a Chinese character, the first letter of its pinyin is uppercased and
                    // used as the index letter. Other letters are uppercased, and
                    // everything else goes to '#'.
                    PinyinHelper.toHanyuPinyinStringArray(firstLetter) != null -> PinyinHelper.toHanyuPinyinStringArray(firstLetter)[0].first().uppercaseChar()
                    firstLetter.isLetter() -> firstLetter.uppercaseChar()
                    else -> '#'
                }
                // Only the first position per letter is kept: for rules [alpha, apex, beta] this
                // yields A→0 and B→2, so a letter points at its first row.
                if (!map.containsKey(char)) map[char] = index
            }
        }
        // Letters compare as one-character strings while '#' compares as "ZZZZZZ", which sorts
        // after any single letter, so keys {'#', 'B', 'A'} become [A, B, #].
        val sorted = map.keys.sortedWith(compareBy { if (it == '#') "ZZZZZZ" else it.toString() })
        map to sorted
    }

    // 追踪列表滚动状态，控制索引显示
    LaunchedEffect(listState, rules) {
        // snapshotFlow emits each time the first visible row changes, and the effect restarts when
        // listState or the rules change; the letter rule matches the index map, and getOrNull
        // gives null past the end or on an empty list, which clears the current letter.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            val firstLetter = uiState.appRules.getOrNull(index)?.appInfo?.packageName?.firstOrNull()
            currentIndexChar.value = when {
                firstLetter == null -> null
                PinyinHelper.toHanyuPinyinStringArray(firstLetter) != null -> PinyinHelper.toHanyuPinyinStringArray(firstLetter)[0].first().uppercaseChar()
                firstLetter.isLetter() -> firstLetter.uppercaseChar()
                else -> '#'
            }
        }
    }

    // 模式更改对话框状态
    val modeChangeDialog = remember { mutableStateOf<AppRule?>(null) }
    // Delegated view of the same MutableState that AppRulesScreenBody receives, so any write to it
    // there opens this dialog.
    var showModeChangeDialog by modeChangeDialog
    // 删除确认对话框状态
    val deleteConfirmDialog = remember { mutableStateOf<AppRule?>(null) }
    var showDeleteConfirmDialog by deleteConfirmDialog

    // 对话框实现
    // 模式更改对话框
    showModeChangeDialog?.let { rule ->
        val onDismissModeDialog = remember { { showModeChangeDialog = null } }
        // Reads the rule from state at call time instead of the captured one, calls addRule with
        // its package name and the chosen mode, then clears the state to close the dialog.
        val onConfirmMode = remember(viewModel) { { mode: String ->
            showModeChangeDialog?.let { viewModel.addRule(it.appInfo.packageName, mode) }
            showModeChangeDialog = null
        } }
        AssignModeDialog(
            appName = rule.appInfo.packageName,
            initialMode = rule.mode,
            onDismiss = onDismissModeDialog,
            onConfirm = onConfirmMode
        )
    }

    // 删除确认对话框
    showDeleteConfirmDialog?.let { rule ->
        val onCancel = remember { { showDeleteConfirmDialog = null } }
        // Same pattern: delete by package name, then null the state so the dialog leaves
        // composition.
        val onConfirm = remember(viewModel) { {
            showDeleteConfirmDialog?.let { viewModel.deleteRule(it.appInfo.packageName) }
            showDeleteConfirmDialog = null
        } }
        MiuixConfirmationDialog(
            onDismiss = onCancel,
            onConfirm = onConfirm,
            title = stringResource(R.string.confirm_delete_title),
            message = stringResource(R.string.confirm_delete_rule_message, rule.appInfo.packageName),
            confirmText = stringResource(R.string.delete),
            confirmTextColor = MaterialTheme.colorScheme.error
        )
    }

    // The add button sits in the bottom bar and only navigates to the app picker.
    Scaffold(
        bottomBar = {
            FloatingActionButton(onClick = onNavigateToAppPicker) {
                Icon(imageVector = Icons.Default.Add, contentDescription = stringResource(R.string.add_rule))
            }
        },
        containerColor = Color.Transparent,
        content = { paddingValues ->
            AppRulesScreenBody(paddingValues, onBack, listState, uiState, charIndexMap, rules, coroutineScope, modeChangeDialog, deleteConfirmDialog, selectedIndexChar, currentIndexChar)
        }
    )
}
