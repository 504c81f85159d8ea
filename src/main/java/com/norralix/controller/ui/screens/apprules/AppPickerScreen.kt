/*
 * Shows installed apps that have no rule yet, with this app left out, filtered by the search text
 * and sorted by name. Each app's first character is mapped to an index letter, with Chinese
 * characters going through their pinyin. The first list position of each letter is recorded so the
 * letter bar can jump to it. A collector follows the first visible row and stores its letter in
 * shared state. Tapping an app opens a mode dialog, and confirming it adds a rule for that app.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.AppRulesUiState
import com.norralix.controller.ui.AppRulesViewModel
import com.norralix.controller.utils.AppInfo
import app.rules.components.AssignModeDialog
import net.sourceforge.pinyin4j.PinyinHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Holds 27 entries: '#' followed by 'A' through 'Z'.
 */
val indexLetters = listOf('#') + ('A'..'Z').toList()

@Composable
fun AppPickerScreen(
    uiState: AppRulesUiState,
    viewModel: AppRulesViewModel,
    onBack: () -> Unit,
) {
    // This is a key of the remember block below, so each keystroke rebuilds the filtered list and
    // the letter positions.
    val searchQuery = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Holds the app whose mode dialog is open; null means no dialog is shown.
    val showDialog = remember { mutableStateOf<AppInfo?>(null) }
    // Index letter of the first visible app
    val initialLetterState = remember { mutableStateOf<Char?>(null) }

    // This app's own package, removed from the list so it cannot be given a rule.
    val packageName = LocalContext.current.packageName

    // Sorted apps, first list index per index letter, and the sorted letters
    val (filteredApps, letterIndices, sectionLetters) = remember(uiState.installedApps, uiState.appRules, searchQuery.value) {
        // Apps that already have a rule are left out, so this screen cannot add a second rule for
        // the same package.
        val existingPackages = uiState.appRules.map { it.appInfo.packageName }.toSet()
        val base = uiState.installedApps.filter {
            it.packageName !in existingPackages && it.packageName != packageName
        }
        // A query of only spaces counts as blank and keeps every app.
        val result = if (searchQuery.value.isBlank()) {
            base
        } else {
            base.filter {
                it.appName.contains(searchQuery.value, ignoreCase = true)
            }
        }
        // String order is case-sensitive, so "Zebra" sorts before "apple".
        val sortedApps = result.sortedWith(compareBy(AppInfo::appName))
        // Insertion order is kept, and only the first index of each letter is stored. For example,
        // sorted "Alpha", "Beta", "Bravo" give A→0 and B→1.
        val indexMap = LinkedHashMap<Char, Int>()
        sortedApps.forEachIndexed { index, app ->
            if (app.appName.isNotEmpty()) {
                val firstChar = app.appName.first()
                // The first letter of the first pinyin reading is used. Characters with no reading
                // fall back to the letter check below.
                val letter = if (PinyinHelper.toHanyuPinyinStringArray(firstChar) != null) {
                    PinyinHelper.toHanyuPinyinStringArray(firstChar)[0].firstOrNull()?.uppercaseChar() ?: '#'
                } else {
                    // Digits and symbols map to '#', as does a pinyin reading with no characters.
                    if (firstChar.isLetter()) firstChar.uppercaseChar() else '#'
                }
                if (!indexMap.containsKey(letter)) {
                    indexMap[letter] = index
                }
            }
        }
        // Letters are sorted again because the app order can differ from letter order under
        // case-sensitive and pinyin sorting. '#' sorts before 'A'.
        val letters = indexMap.keys.sortedWith(compareBy { it.uppercaseChar() })
        Triple(sortedApps, indexMap, letters)
    }

    // The effect restarts when the list changes, so the collector always indexes the current list.
    LaunchedEffect(listState, filteredApps) {
        snapshotFlow {
            // Index 0 is used when no row is visible.
            listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        }.distinctUntilChanged().collect(InitialLetterCollector(filteredApps, initialLetterState, 0))
    }

    // Runs once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadInstalledApps()
    }

    showDialog.value?.let { app ->
        AssignModeDialog(
            appName = app.appName,
            initialMode = "balance",
            onDismiss = { showDialog.value = null },
            onConfirm = { mode ->
                viewModel.addRule(app.packageName, mode)
                showDialog.value = null
            },
        )
    }

    // A letter picked on the letter bar; the bubble shows it while it is held.
    val activeLetter = remember { mutableStateOf<Char?>(null) }

    // AppPickerContent returns a function that takes the Scaffold's padding, and that function is
    // called right away.
    Scaffold(
        containerColor = androidx.compose.ui.graphics.Color.Transparent,
    ) { paddingValues ->
        AppPickerContent(
            onBack,
            viewModel,
            uiState,
            searchQuery,
            listState,
            filteredApps,
            letterIndices,
            sectionLetters,
            coroutineScope,
            showDialog,
            activeLetter,
            initialLetterState,
        )(paddingValues)
    }
}
