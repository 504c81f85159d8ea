/*
 * Hosts a horizontal pager of four pages: home, functions, about and theme settings. Each page
 * gets the UI state, view model or callbacks it needs, and this composable holds no state of its
 * own. Whenever the visible page changes, its index is written to the view model. Theme values and
 * their change handlers are only passed on to the theme settings page.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import app.settingscreen.lambdas.ThemeSettingsScreen
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults

/**
 * 主导航界面
 */
@Composable
fun MainScreen(
    uiState: SchedulerUiState,
    viewModel: SchedulerViewModel,
    pagerState: PagerState,
    onNavigateToAppRules: () -> Unit,
    onNavigateToDetailedConfig: () -> Unit,
    onNavigateToAdvancedOptimization: () -> Unit,
    onNavigateToPowerStats: () -> Unit,
    onBaseThemeChange: (String) -> Unit,
    onColorThemeChange: (String) -> Unit,
    onBackgroundChange: (String?) -> Unit,
    dynamicColorEnabled: Boolean,
    onDynamicColorToggle: (Boolean) -> Unit,
    colorTheme: String,
    blurRadius: Float,
    overlayAlpha: Float,
    onBlurRadiusChange: (Float) -> Unit,
    onOverlayAlphaChange: (Float) -> Unit
) {
    // Keyed on the current page, so the effect runs on first composition and again after each page
    // change. This keeps the view model's page index in step with the pager, whether the user
    // swipes or the pager is scrolled from code.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.setCurrentPageIndex(pagerState.currentPage)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The page count comes from pagerState. Only indices 0 to 3 have a branch below, so
            // any other index renders an empty page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                when (page) {
                    // The navigation callbacks and view model come from this screen's parameters.
                    // The trailing null is passed by position to HomeScreen's fifth parameter.
                    0 -> HomeScreen(uiState = uiState, onNavigateToAppRules = onNavigateToAppRules, onNavigateToPowerStats = onNavigateToPowerStats, viewModel = viewModel, null)
                    1 -> {
                        // The spinner shows only before any config exists. For example, isLoading
                        // true with a non-null config still shows the functions screen, so a
                        // reload does not blank content that is already loaded.
                        if (uiState.isLoading && uiState.config == null) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(colors = ProgressIndicatorDefaults.progressIndicatorColors(MaterialTheme.colorScheme.primary))
                            }
                        } else {
                            FunctionsScreen(onNavigateToDetailedConfig = onNavigateToDetailedConfig, onNavigateToAdvancedOptimization = onNavigateToAdvancedOptimization, onNavigateToPowerStats = onNavigateToPowerStats)
                        }
                    }
                    // The message callback forwards its argument unchanged to showMessage.
                    2 -> AboutScreen(onShowMessage = { viewModel.showMessage(it) })
                    // Only this page receives the theme values and their handlers, and they arrive
                    // here unchanged from MainScreen's parameters.
                    3 -> ThemeSettingsScreen(
                        viewModel,
                        onBaseThemeChange = onBaseThemeChange,
                        onColorThemeChange = onColorThemeChange,
                        onBackgroundChange = onBackgroundChange,
                        dynamicColorEnabled = dynamicColorEnabled,
                        onDynamicColorToggle = onDynamicColorToggle,
                        colorTheme = colorTheme,
                        blurRadius = blurRadius,
                        overlayAlpha = overlayAlpha,
                        onBlurRadiusChange = onBlurRadiusChange,
                        onOverlayAlphaChange = onOverlayAlphaChange
                    )
                }
            }
        }
    }
}
