/*
 * Turns the index of the first visible row into that row's index letter and writes it to a shared
 * state. It uses the same rules as the picker screen: pinyin for Chinese characters, uppercase for
 * other letters, and '#' for the rest. Mode 0 reads a plain app list. Any other mode reads the
 * rule list inside a UI state.
 */
package com.norralix.controller.ui.screens.apprules

import net.sourceforge.pinyin4j.PinyinHelper
import androidx.compose.runtime.MutableState
import com.norralix.controller.ui.AppRulesUiState
import com.norralix.controller.utils.AppInfo
import kotlinx.coroutines.flow.FlowCollector

// Updates the index letter from the first visible position of an app list
class InitialLetterCollector(
    private val source: Any,          // List<AppInfo> or AppRulesUiState
    private val letterState: androidx.compose.runtime.MutableState<Char?>,
    private val mode: Int,            // 0 = List<AppInfo>, otherwise AppRulesUiState
) : FlowCollector<Int> {
    /**
     * Called once for each distinct first visible index. The state is left unchanged when the list
     * is empty, the index is out of range, or the name is empty.
     */
    override suspend fun emit(firstVisibleIndex: Int) {
        when (mode) {
            0 -> {
                // This cast is unchecked, so mode 0 must be paired with a list source.
                val list = source as List<AppInfo>
                if (list.isNotEmpty()) {
                    // getOrNull covers an index past the end, which can appear when the list
                    // shrinks before the flow restarts.
                    val app = list.getOrNull(firstVisibleIndex)
                    if (app != null && app.appName.isNotEmpty()) {
                        val firstChar = app.appName.first()
                        // If the character has pinyin but it yields nothing, the state becomes null
                        // and no letter is highlighted. The screen maps that same case to '#'.
                        letterState.value = if (PinyinHelper.toHanyuPinyinStringArray(firstChar) != null) {
                            PinyinHelper.toHanyuPinyinStringArray(firstChar)[0].firstOrNull()?.uppercaseChar()
                        } else {
                            if (firstChar.isLetter()) firstChar.uppercaseChar() else '#'
                        }
                    }
                }
            }
            else -> {
                // Any other mode must be paired with an AppRulesUiState, and the index is read
                // against its appRules list.
                val uiState = source as com.norralix.controller.ui.AppRulesUiState
                if (uiState.appRules.isNotEmpty()) {
                    val app = uiState.appRules.getOrNull(firstVisibleIndex)
                    if (app != null && app.appInfo.appName.isNotEmpty()) {
                        val firstChar = app.appInfo.appName.first()
                        letterState.value = if (PinyinHelper.toHanyuPinyinStringArray(firstChar) != null) {
                            PinyinHelper.toHanyuPinyinStringArray(firstChar)[0].firstOrNull()?.uppercaseChar()
                        } else {
                            if (firstChar.isLetter()) firstChar.uppercaseChar() else '#'
                        }
                    }
                }
            }
        }
    }
}
