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
import dialogs.assignModeDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

val indexLetters = listOf('#') + ('A'..'Z').toList()

@Composable
fun AppPickerScreen(
    uiState: AppRulesUiState,
    viewModel: AppRulesViewModel,
    onBack: () -> Unit,
) {
    // An empty or blank query shows every candidate app.
    val searchQuery = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // A non-null value is the app whose mode dialog is open. Clearing it to null closes the
    // dialog.
    val showDialog = remember { mutableStateOf<AppInfo?>(null) }
    // Index letter of the first visible app
    val initialLetterState = remember { mutableStateOf<Char?>(null) }

    // Used below to keep this app out of its own picker.
    val packageName = LocalContext.current.packageName

    // Sorted apps, first list index per index letter, and the sorted letters
    val (filteredApps, letterIndices, sectionLetters) = remember(uiState.installedApps, uiState.rules, searchQuery.value) {
        // Apps that already have a rule are left out, so each package can be assigned only once
        // from here.
        val existingPackages = uiState.rules.map { it.appInfo.packageName }.toSet()
        val base = uiState.installedApps.filter {
            it.packageName !in existingPackages && it.packageName != packageName
        }
        val result = if (searchQuery.value.isBlank()) {
            base
        } else {
            base.filter {
                it.appName.contains(searchQuery.value, ignoreCase = true)
            }
        }
        // compareBy on appName is case-sensitive, so lowercase names sort after all uppercase
        // ones.
        val sortedApps = result.sortedWith(compareBy(AppInfo::appName))
        // Maps each letter to the index of its first app in sortedApps. Apps with empty names get
        // no entry.
        val indexMap = LinkedHashMap<Char, Int>()
        sortedApps.forEachIndexed { index, app ->
            if (app.appName.isNotEmpty()) {
                val firstChar = app.appName.first()
                val letter = if (r2.a_2.c(firstChar)) {
                    r2.a_2.d(firstChar).firstOrNull()?.uppercaseChar() ?: '#'
                } else {
                    if (firstChar.isLetter()) firstChar.uppercaseChar() else '#'
                }
                // Only the first app per letter is recorded, which makes the value that letter's
                // section start.
                if (!indexMap.containsKey(letter)) {
                    indexMap[letter] = index
                }
            }
        }
        // Letters are sorted independently of the map's insertion order.
        val letters = indexMap.keys.sortedWith(compareBy { it.uppercaseChar() })
        Triple(sortedApps, indexMap, letters)
    }

    // Keyed on filteredApps so the collector is restarted with the current list after every search
    // or data change.
    LaunchedEffect(listState, filteredApps) {
        snapshotFlow {
            // Falls back to 0 when nothing is laid out yet.
            listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        }.distinctUntilChanged().collect(InitialLetterCollector(filteredApps, initialLetterState, 0))
    }

    // Keyed on Unit, so apps load once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadInstalledApps()
    }

    // Confirming adds the rule. Because rules is a remember key, the app then drops out of the
    // list.
    showDialog.value?.let { app ->
        assignModeDialog(
            appName = app.appName,
            currentMode = "balance",
            onDismiss = { showDialog.value = null },
            onConfirm = { mode ->
                viewModel.addRule(app.packageName, mode)
                showDialog.value = null
            },
        )
    }

    Scaffold(
        containerColor = androidx.compose.ui.graphics.Color.Transparent,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            createTopAppBar(
                title = stringResource(R.string.select_app),
                navigationIcon = { backButton(onBack) },
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // Sorted starts let each section end where the next one begins.
                val sectionStarts = letterIndices.values.sorted()
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Header search bar
                    item {
                        yukiTextField(
                            value = searchQuery.value,
                            onValueChange = { searchQuery.value = it },
                            placeholder = stringResource(R.string.search_apps),
                            singleLine = true,
                            leadingIcon = {
                                Text(
                                    text = "\uD83D\uDD0D",
                                    style = MiuixTheme.textStyles.body2,
                                )
                            },
                            trailingIcon = {
                                if (searchQuery.value.isNotEmpty()) {
                                    textButton(
                                        text = stringResource(R.string.cancel),
                                        onClick = { searchQuery.value = "" },
                                        colors = androidx.compose.material3.ButtonDefaults.textButtonColors(
                                            contentColor = YukiPrimary,
                                        ),
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // Sections are emitted in sectionLetters order, but each one is sliced by list
                    // position, not by letter.
                    for (letterIdx in sectionLetters.indices) {
                        val letter = sectionLetters[letterIdx]
                        // Every letter in sectionLetters comes from letterIndices, so this
                        // continue is only a guard.
                        val start = letterIndices[letter] ?: continue
                        // With starts 0, 3 and 7 and 10 apps, the section starting at 3 ends at 7,
                        // and the one at 7 runs to 10.
                        val end = sectionStarts.firstOrNull { it > start } ?: filteredApps.size
                        val sectionApps = filteredApps.subList(start, end)
                        item(
                            key = "letter_$letter",
                            contentType = "section_header",
                        ) {
                            sectionHeader(title = letter.toString())
                        }
                        for (appIdx in sectionApps.indices) {
                            val app = sectionApps[appIdx]
                            // Package names are item keys, and Compose rejects duplicate keys in
                            // one LazyColumn, so each package must appear only once here.
                            item(
                                key = app.packageName,
                                contentType = "app_item",
                            ) {
                                PositionedTile(
                                    title = app.appName,
                                    position = tilePosition(sectionApps, appIdx),
                                    subtitle = app.packageName,
                                    onClick = { showDialog.value = app },
                                ) {
                                    // Keying by package makes the icon's remembered state follow
                                    // the app, not the slot.
                                    key(app.packageName) {
                                        appIcon(
                                            packageName = app.packageName,
                                            modifier = Modifier.size(36.dp),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    item { spacerTall() }
                }

                // contentKey is the letter count, so the fade runs only when the number of letters
                // changes, not when letters are swapped.
                AnimatedContent(
                    targetState = sectionLetters,
                    transitionSpec = {
                        androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 4.dp),
                    contentKey = { it.size },
                ) { availableLetters ->
                    QuickScrollBar(
                        indexChars = availableLetters,
                        activeChar = initialLetterState.value,
                        onCharClick = { char ->
                            coroutineScope.launch {
                                // Uses the same letter rules as the section index, except that an
                                // empty name counts as '#'.
                                val index = filteredApps.indexOfFirst { app ->
                                    val appFirst = if (app.appName.isNotEmpty()) {
                                        val c = app.appName.first()
                                        if (!r2.a_2.c(c)) {
                                            if (c.isLetter()) c.uppercaseChar() else '#'
                                        } else {
                                            r2.a_2.d(c).firstOrNull()?.uppercaseChar() ?: '#'
                                        }
                                    } else '#'
                                    appFirst == char
                                }
                                // A letter with no matching app does nothing.
                                if (index >= 0) listState.animateScrollToItem(index)
                            }
                        },
                        modifier = Modifier.padding(end = 4.dp, top = 8.dp, bottom = 8.dp),
                    )
                }
            }
        }
    }
}
