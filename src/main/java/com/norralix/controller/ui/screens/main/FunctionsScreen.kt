package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norralix.controller.R

import top.yukonga.miuix.kmp.basic.Surface

@Composable
fun FunctionsScreen(
    onNavigateToDetailedConfig: () -> Unit,
    onNavigateToAdvancedOptimization: () -> Unit,
    onNavigateToPowerStats: () -> Unit
) {
    // The list is rebuilt on every recomposition, and the names come from string resources, so a
    // locale change updates the labels.
    val modules = listOf(
        FunctionModule(
            id = "detailed_config",
            name = stringResource(R.string.module_detailed_config),
            icon = Icons.Default.Settings,
            color = Color(0xFF2196F3)
        ),
        FunctionModule(
            id = "advanced_optimization",
            name = stringResource(R.string.module_advanced_optimization),
            icon = Icons.Default.Engineering,
            color = Color(0xFFFF9800)
        ),
        FunctionModule(
            id = "power_stats",
            name = stringResource(R.string.module_power_stats),
            icon = Icons.Default.BatteryChargingFull,
            color = Color(0xFF9C27B0)
        )
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The modules are passed to functionModuleItems together with one callback per
        // destination, so each id must line up with the callback it is routed to there.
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
    module: FunctionModule,
    onClick: () -> Unit
) {
    // The 16dp corner radius is shared by the card's clip and its click ripple through Surface.
    val shape = RoundedCornerShape(16.dp)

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
