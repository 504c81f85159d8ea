/*
 * Implements the LazyListScope function type, so an instance can be passed wherever lazy list
 * content is expected. Invoking it adds three items in order: a current-status card, the
 * mode-selection item, then HomeScreenContent. All state and callbacks are fixed at construction,
 * so changed values need a new instance.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.screens.PowerStatsViewModel

class HomeLazyColumnContent(
    private val currentMode: String,
    private val powerViewModel: PowerStatsViewModel,
    private val onNavigateToPowerStats: () -> Unit,
    private val globalMode: String,
    private val viewModel: SchedulerViewModel,
    private val uiState: SchedulerUiState,
    private val onNavigateToAppRules: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            MiuixCard(null) {
                Column {
                    sectionHeader(stringResource(R.string.home_current_status), Icons.Default.Speed)
                    CurrentStatusContent(currentMode, powerViewModel, onNavigateToPowerStats)
                }
            }
        }
        // HomeScreenItemContent already returns the item lambda, so it is passed as content rather
        // than called inside braces.
        scope.item(content = HomeScreenItemContent(globalMode, viewModel, uiState))
        scope.item { HomeScreenContent(uiState, viewModel, onNavigateToAppRules) }
    }
}
