/*
 * Builds the home page: the mode in effect, the choice of global mode and the button to the app
 * rules. HomeScreen passes the scheduler state, both navigation callbacks and a
 * PowerStatsViewModel to HomeLazyColumnContent, which fills the list; the composables below render
 * the card contents. The mode in effect and the global mode arrive from SchedulerUiState as
 * strings and are matched to PerfMode by key. A chosen mode goes back out as its key.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.models.PerfMode
import com.norralix.controller.ui.screens.PowerStatsViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/**
 * Page 0: the mode in effect, the global mode and the entry to the per-app modes. The power
 * statistics view model is the activity's unless one is given.
 */
@Composable
fun HomeScreen(
    uiState: SchedulerUiState,
    onNavigateToAppRules: () -> Unit,
    onNavigateToPowerStats: () -> Unit,
    viewModel: SchedulerViewModel,
    powerStatsViewModel: PowerStatsViewModel?
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so screens under
    // the same owner share one set of statistics.
    val powerViewModel = powerStatsViewModel ?: viewModel<PowerStatsViewModel>()
    // Leaves 120 dp of scroll space below the last card; the content is built from the arguments
    // in the order HomeLazyColumnContent takes them.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = HomeLazyColumnContent(
            uiState.currentMode,
            powerViewModel,
            onNavigateToPowerStats,
            uiState.globalMode,
            viewModel,
            uiState,
            onNavigateToAppRules
        )
    )
}

/** The title row of a home or settings card: its icon and title in the primary colour. */
@Composable
fun sectionHeader(title: String, icon: ImageVector) {
    // 16 dp on three sides and 8 dp below place the header close to the card content it
    // introduces.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The mode in effect, as current_mode.txt last said; a tap opens the power statistics. A value
 * that is no mode shows as balance, the daemon's fallback.
 */
@Composable
fun CurrentStatusContent(modeKey: String, powerStatsViewModel: PowerStatsViewModel, onClick: () -> Unit) {
    // PerfMode.of trims the key, so a value read with a trailing newline still matches; empty or
    // unknown text shows as BALANCE.
    val effectiveMode = PerfMode.of(modeKey) ?: PerfMode.BALANCE
    // The whole card, hint included, is one click target.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters. size fixes 48 dp. background then paints a tinted 48 dp
            // circle, since a 24 dp corner radius is half the side. The padding after it leaves 24
            // dp for the glyph.
            Icon(
                imageVector = effectiveMode.icon(),
                contentDescription = effectiveMode.label(),
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .size(48.dp)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), RoundedCornerShape(24.dp))
                    .padding(12.dp)
            )
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(effectiveMode.label(), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
                Text(
                    text = stringResource(R.string.home_current_effective_mode_monitor),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // Dimmed to 70% of the variant colour to set the hint apart from the status above it.
        Text(
            text = stringResource(R.string.home_status_card_hint),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

/** The global modes to choose from; the chosen one is marked, and a choice is handed on by its key. */
@Composable
fun modeSelectionContent(configMode: String, onModeChange: (String) -> Any?, configSettings: SchedulerUiState) {
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        // Each mode's key is compared with configMode exactly, so exactly one row or none is
        // marked.
        PerfMode.entries.forEach { mode ->
            val selected = mode.key() == configMode
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
                    .selectable(selected = selected, enabled = !configSettings.isSaving, role = Role.RadioButton) { onModeChange(mode.key()) }
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(mode.icon(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Text(mode.label(), modifier = Modifier.weight(1f))
                // The check mark adds a second cue beside the container colour.
                if (selected) Icon(Icons.Default.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/** The button that opens the app rules. */
@Composable
fun appRulesEntryContent(uiState: SchedulerUiState, viewModel: SchedulerViewModel, onAction: () -> Unit) {
    // A tonal button inset 16 dp at the sides and bottom; its label comes from
    // MainScreenExtraLambdas.manageAppRulesButtonContent, called with the button's row scope, the
    // current composer and 0.
    MiuixButton(
        onClick = onAction,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        primary = false,
        content = { MainScreenExtraLambdas.manageAppRulesButtonContent(this, currentComposer, 0) }
    )
}
