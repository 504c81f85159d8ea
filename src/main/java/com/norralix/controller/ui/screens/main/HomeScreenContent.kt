/*
 * Builds the home card: a section header with a list icon above the app-rule entry content, both
 * inside one card. The UI state, view model and action callback pass straight through to the entry
 * content, and this composable keeps no state of its own.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixCard

/**
 * Home screen card holding the app-specific modes section.
 */
@Composable
fun HomeScreenContent(
    uiState: SchedulerUiState,
    viewModel: SchedulerViewModel,
    onAction: () -> Unit,
) {
    MiuixCard(null) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            sectionHeader(stringResource(R.string.home_app_specific_modes), Icons.AutoMirrored.Filled.List)
            // The caller's onAction is handed on unchanged, so what a tap does is decided by the
            // caller.
            appRulesEntryContent(uiState, viewModel, onAction)
        }
    }
}
