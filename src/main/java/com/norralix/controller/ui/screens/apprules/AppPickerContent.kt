/*
 * Builds the app picker screen: a search field, a system-apps switch, then either a loading
 * spinner or a scrollable app list with an alphabetical fast scroller and a centred letter bubble.
 * All state sits in holders passed to the constructor, so the caller owns the query, list
 * position, selection and letters, and this class only reads and writes them. Tapping a row stores
 * that app in appSelection. Selecting a letter on the scroller goes through LetterSelectedHandler,
 * which sets activeLetter and scrolls appListState. Ending the drag clears activeLetter, and that
 * hides the bubble.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import app.rules.components.AlphabeticalScroller
import app.rules.components.MiuixAppPickerItem
import com.norralix.controller.R
import com.norralix.controller.ui.AppRulesUiState
import com.norralix.controller.ui.AppRulesViewModel
import com.norralix.controller.ui.components.MiuixSwitch
import com.norralix.controller.ui.withSwipeBack
import com.norralix.controller.utils.AppInfo
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField

/**
 * Keeps no Compose state of its own, because every MutableState and the LazyListState come from
 * the caller. A new instance built on recomposition therefore shows the same values, as long as
 * the caller passes the same holders.
 */
class AppPickerContent(
    private val onBack: () -> Unit,
    private val controller: AppRulesViewModel,
    private val pickerState: AppRulesUiState,
    private val searchQuery: MutableState<String>,
    private val appListState: LazyListState,
    private val apps: List<AppInfo>,
    private val letterIndexMap: Map<Char, Int>,
    private val letters: List<Char>,
    private val coroutineScope: CoroutineScope,
    private val appSelection: MutableState<AppInfo?>,
    private val activeLetter: MutableState<Char?>,
    private val pressedLetter: MutableState<Char?>
) {
    /**
     * Called like a composable function. paddingValues pads the whole column, and withSwipeBack
     * ties onBack to that same column.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues).withSwipeBack(onBack),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Writes each keystroke straight into searchQuery. The apps list below is rendered
            // exactly as passed in, so this class does not filter apps by the query itself.
            TextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                label = stringResource(R.string.search_apps),
                trailingIcon = {
                    if (searchQuery.value.isNotEmpty()) {
                        // The clear button is only composed while the query is non-empty, and it
                        // resets the query to an empty string.
                        IconButton(onClick = { searchQuery.value = "" }) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = stringResource(R.string.action_clear),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                },
                singleLine = true
            )
            // System apps toggle
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = remember(controller, pickerState) {
                        { controller.setShowSystemApps(!pickerState.showSystemApps) }
                    })
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.system_apps),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // The switch hands over its new value, so its lambda needs only controller as a
                // remember key. The row's click handler above instead flips
                // pickerState.showSystemApps, so it is keyed on pickerState and rebuilt whenever
                // that changes. Without that key it would keep toggling from a stale value.
                MiuixSwitch(
                    checked = pickerState.showSystemApps,
                    onCheckedChange = remember(controller) { { controller.setShowSystemApps(it) } }
                )
            }

            // While loading, the spinner box fills the remaining space, and the list, scroller and
            // bubble are not composed at all.
            if (pickerState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    top.yukonga.miuix.kmp.basic.CircularProgressIndicator(
                        colors = top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults.progressIndicatorColors(
                            foregroundColor = MaterialTheme.colorScheme.primary
                        )
                    )
                }
            } else {
                // weight(1f) gives this box the height left below the search field and the switch
                // row. The list then scrolls inside it instead of stretching the column.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // appListState is shared with the fast-scroller handler, which scrolls this
                    // list by item index. The values in letterIndexMap must therefore be positions
                    // in apps.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = appListState,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keys by packageName, which Compose requires to be unique within one
                        // list, so each row keeps its state when the list changes. The single
                        // content type lets all rows reuse one another's compositions. Example: if
                        // letterIndexMap maps 'C' to 5, the sixth item here should be the first
                        // app under C.
                        items(
                            items = apps,
                            key = { it.packageName },
                            contentType = { "app_picker_item" }
                        ) { app ->
                            MiuixAppPickerItem(
                                appInfo = app,
                                onClick = remember(app) { { appSelection.value = app } }
                            )
                        }
                    }

                    // Fast scroller
                    val onLetterSelectedCb = remember(letterIndexMap, letters, coroutineScope, appListState) {
                        // variant 0 makes the handler scroll through scrollAppPickerToLetter. The
                        // handler is rebuilt only when one of the remember keys changes.
                        val curried = LetterSelectedHandler(letterIndexMap, letters, activeLetter, coroutineScope, appListState, 0)
                        curried
                    }
                    // currentChar prefers the letter currently being dragged to and falls back to
                    // pressedLetter. The scroller therefore still highlights a letter when no drag
                    // is active.
                    AlphabeticalScroller(
                        indexChars = indexLetters,
                        currentChar = activeLetter.value ?: pressedLetter.value,
                        onIndexSelected = onLetterSelectedCb,
                        onDragStop = remember { { activeLetter.value = null } },
                        modifier = Modifier.align(Alignment.CenterEnd).padding(vertical = 8.dp)
                    )

                    // The bubble shows only while activeLetter is set, that is, from a letter
                    // selection until onDragStop clears it.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = activeLetter.value != null,
                        modifier = Modifier.align(Alignment.Center),
                        enter = fadeIn(), exit = fadeOut()
                    ) {
                        Surface(
                            modifier = Modifier.size(80.dp),
                            shape = RoundedCornerShape(24.dp),
                            color = MaterialTheme.colorScheme.surfaceContainerHigh,
                            tonalElevation = 4.dp,
                            shadowElevation = 8.dp
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                // During the fade-out, activeLetter is already null, so orEmpty
                                // turns it into empty text rather than a null string.
                                Text(
                                    text = activeLetter.value?.toString().orEmpty(),
                                    style = MaterialTheme.typography.displayMedium,
                                    fontWeight = FontWeight.Medium,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
