package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixCard

/**
 * This returns an item lambda instead of being a composable itself, so it can be passed straight
 * to LazyListScope.item. globalMode is the mode shown as selected.
 */
fun HomeScreenItemContent(
    globalMode: String,
    viewModel: SchedulerViewModel,
    uiState: SchedulerUiState
): @Composable LazyItemScope.() -> Unit = {
    MiuixCard(null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            sectionHeader(
                title = stringResource(R.string.home_mode_selection),
                icon = Icons.Default.Tune
            )
            // Reuse the same callback while the view model instance is unchanged
            val onModeChange = remember(viewModel) { HomeActionLambda(viewModel, 0) }
            modeSelectionContent(configMode = globalMode, onModeChange = onModeChange, configSettings = uiState)
        }
    }
}
