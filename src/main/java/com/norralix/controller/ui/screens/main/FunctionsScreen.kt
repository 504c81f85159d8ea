/*
 * Builds the Functions page from a fixed list of three modules, each with an id, a localized
 * title, an icon and a tint, shown as tappable cards two to a row in a lazy list. FunctionsScreen
 * creates the modules and hands them, with its three navigation callbacks, to functionModuleItems.
 * That function chunks the modules into rows and routes each card's click by matching the module
 * id to one callback. SimpleFunctionModuleCard wraps SimpleFunctionModuleContent in a rounded,
 * clickable surface. The ids set in FunctionsScreen and the strings matched in functionModuleItems
 * must stay identical, or a tapped card does nothing.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norralix.controller.R

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text

@Composable
fun FunctionsScreen(
    onNavigateToDetailedConfig: () -> Unit,
    onNavigateToAdvancedOptimization: () -> Unit,
    onNavigateToPowerStats: () -> Unit
) {
    // The list is rebuilt on each recomposition, and stringResource has to be called here in
    // composition, so the titles follow the current configuration's language.
    val modules = listOf(
        SimpleFunctionModule(
            id = "detailed_config",
            title = stringResource(R.string.module_detailed_config),
            icon = Icons.Default.Settings,
            color = Color(0xFF2196F3)
        ),
        SimpleFunctionModule(
            id = "advanced_optimization",
            title = stringResource(R.string.module_advanced_optimization),
            icon = Icons.Default.Engineering,
            color = Color(0xFFFF9800)
        ),
        SimpleFunctionModule(
            id = "power_stats",
            title = stringResource(R.string.module_power_stats),
            icon = Icons.Default.BatteryChargingFull,
            color = Color(0xFF9C27B0)
        )
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        functionModuleItems(
            modules = modules,
            onNavigateDetailedConfig = onNavigateToDetailedConfig,
            onNavigateAdvancedOptimization = onNavigateToAdvancedOptimization,
            onNavigatePowerStats = onNavigateToPowerStats
        )
    }
}

@Composable
fun SimpleFunctionModuleCard(
    module: SimpleFunctionModule,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)

    // fillMaxHeight works with the row's IntrinsicSize.Min height in functionModuleItems: the row
    // takes the tallest card's minimum height and each card stretches to it. defaultMinSize keeps
    // a card at least 64dp tall even with short content.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .fillMaxHeight(),
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceVariant,
        content = {
            SimpleFunctionModuleContent(module = module)
        }
    )
}

/**
 * The modules two to a row, the cards of a row as tall as the tallest; a card opens the screen its
 * module id names.
 */
fun LazyListScope.functionModuleItems(
    modules: List<SimpleFunctionModule>,
    onNavigateDetailedConfig: () -> Unit,
    onNavigateAdvancedOptimization: () -> Unit,
    onNavigatePowerStats: () -> Unit
) {
    // chunked(2) yields rows of two, with a last row of one when the count is odd. The three
    // modules from FunctionsScreen become [detailed_config, advanced_optimization], then
    // [power_stats].
    items(modules.chunked(2)) { row ->
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) on each Box splits the width left after the 12dp gaps equally among the
            // row's children, the trailing Spacer included.
            row.forEach { module ->
                Box(Modifier.weight(1f)) {
                    SimpleFunctionModuleCard(module) {
                        // An id matching none of the branches falls through the when, and the
                        // click has no effect.
                        when (module.id) {
                            "detailed_config" -> onNavigateDetailedConfig()
                            "advanced_optimization" -> onNavigateAdvancedOptimization()
                            "power_stats" -> onNavigatePowerStats()
                        }
                    }
                }
            }
            // A lone card keeps half the width.
            if (row.size < 2) Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun SimpleFunctionModuleContent(module: SimpleFunctionModule) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // With a null contentDescription, accessibility services announce only the title text
        // beside the icon.
        Icon(module.icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = module.color)
        Spacer(Modifier.width(12.dp))
        Text(module.title, style = MaterialTheme.typography.titleSmall)
    }
}
