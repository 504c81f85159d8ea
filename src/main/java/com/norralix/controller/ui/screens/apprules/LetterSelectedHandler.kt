/*
 * Turns a fast-scroller letter into a list scroll. invoke marks the letter active, resolves it to
 * an item index through letterIndexMap and launches a scroll in the given scope, with variant
 * picking which of the two scroll helpers runs.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LetterSelectedHandler(
    private val letterIndexMap: Map<Char, Int>,
    private val letters: List<Char>,
    private val activeLetter: MutableState<Char?>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val variant: Int
) : (Char) -> Unit {
    override fun invoke(letter: Char) {
        // Set before the lookup, so activeLetter changes even when no index is found.
        activeLetter.value = letter
        // Fall back to the first indexed letter at or after the selected one
        val targetIndex = letterIndexMap[letter]
            ?: letters.firstOrNull { it >= letter }?.let { letterIndexMap[it] }
        // If neither the letter nor any later letter is indexed, nothing scrolls. The fallback
        // assumes letters is sorted ascending. Example: letters ['A','C','F'] with map {A=0, C=4,
        // F=9}; picking 'D' finds 'F' and scrolls to 9.
        targetIndex?.let { index ->
            when (variant) {
                0 -> coroutineScope.launch { scrollAppPickerToLetter(listState, index) }
                else -> coroutineScope.launch { scrollAppRulesToLetter(listState, index) }
            }
        }
    }
}

suspend fun scrollAppPickerToLetter(listState: LazyListState, index: Int) = listState.scrollToItem(index)

suspend fun scrollAppRulesToLetter(listState: LazyListState, index: Int) = listState.scrollToItem(index)
