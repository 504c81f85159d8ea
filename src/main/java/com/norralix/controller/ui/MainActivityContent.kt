/*
 * Composes the activity's top level, where a root permission check stands in front of the app and,
 * once granted, MainAppContent receives the two view models and the look preferences. MainWithTab
 * sends theme and background changes to both Compose state and SharedPreferences. MainPagerContent
 * drives the tab pager and turns link taps into Screen values that carry the page they left.
 * ScreenContent maps each Screen to its composable.
 */
package com.norralix.controller.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.norralix.controller.ui.screens.apprules.AppPickerScreen
import configeditor.DetailedConfigEditorScreen
import com.norralix.controller.ui.screens.apprules.AppRulesScreen
import com.norralix.controller.ui.screens.main.MainScreen
import com.norralix.controller.ui.screens.PowerStatsScreen
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norralix.controller.ui.theme.BaseTheme
import com.norralix.controller.utils.RootFileHelper
import themes.ColorThemes

/**
 * The activity's screen: the root check first, then the app. Its look is kept in the preferences
 * file "miuix_prefs".
 */
@Composable
fun MainActivityContent(activity: MainActivity) {
    val context = LocalContext.current
    // Starts as CHECKING and is kept across recompositions. The effect below runs once when this
    // enters composition and hands the state to onStartRootCheck, and the state's value picks the
    // branch below.
    val rootPermissionState = remember { mutableStateOf(RootFileHelper.RootPermissionState.CHECKING) }
    LaunchedEffect(Unit) {
        onStartRootCheck(context, rootPermissionState)
    }
    when (rootPermissionState.value) {
        RootFileHelper.RootPermissionState.CHECKING -> MaterialTheme { RootPermissionCheckingScreen() }
        RootFileHelper.RootPermissionState.DENIED -> MaterialTheme {
            // Retry builds a handler around the same state and context and runs it at once.
            NoRootPermissionScreen(onRetry = { ScreenActionHandler(rootPermissionState, context).invoke() })
        }
        // The preferences object is looked up once and remembered while the granted content stays
        // composed.
        RootFileHelper.RootPermissionState.GRANTED -> MainAppContent(
            activity.schedulerViewModel,
            activity.rulesViewModel,
            remember { activity.getSharedPreferences("miuix_prefs", Context.MODE_PRIVATE) }
        )
    }
}

/** Opens the root manager: the first one installed that is known, else this app's page in Settings. */
fun openRootSettings(context: Context) {
    // The managers are tried in list order, and the first one with a launch intent wins. With none
    // installed, the fallback opens this app's details page through a package: URI.
    val intent = listOf("com.topjohnwu.magisk", "me.weishu.kernelsu", "me.bmax.apatch")
        .firstNotNullOfOrNull { context.packageManager.getLaunchIntentForPackage(it) }
        ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    // NEW_TASK lets this start an activity from a context that is not an activity.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Hands the look of the app to SchedulerApp and keeps each change in its state and in the
 * preferences that MainAppContent reads.
 */
@Composable
fun MainWithTab(
    schedulerViewModel: SchedulerViewModel,
    appRulesViewModel: AppRulesViewModel,
    sharedPrefs: SharedPreferences,
    context: Context,
    backgroundUri: MutableState<String?>,
    useDynamicColor: MutableState<Boolean>,
    blurRadius: MutableFloatState,
    overlayAlpha: MutableFloatState,
    baseTheme: MutableState<BaseTheme>,
    colorTheme: MutableState<String?>
) {
    // The theme callbacks set state first, so the screen recomposes at once, then save with apply,
    // which writes in the background; the base theme is stored by its enum name. Background and
    // dynamic colour go through PreferenceUpdater, and blur and overlay go through
    // FloatPreferenceUpdater, each told its setting by kind. A null background string stays null
    // and is not parsed.
    SchedulerApp(
        schedulerViewModel,
        appRulesViewModel,
        onBaseThemeChange = {
            baseTheme.value = it
            sharedPrefs.edit().putString("base_theme", it.name).apply()
        },
        onColorThemeChange = {
            colorTheme.value = it
            sharedPrefs.edit().putString("miuix_color_theme_name", it).apply()
        },
        backgroundUri = backgroundUri.value,
        onBackgroundChange = { PreferenceUpdater(sharedPrefs, backgroundUri, 0).invoke(it?.let(Uri::parse)) },
        useDynamicColor = useDynamicColor.value,
        onDynamicColorToggle = { PreferenceUpdater(sharedPrefs, useDynamicColor, 1).invoke(it) },
        backgroundBlur = blurRadius.floatValue,
        backgroundAlpha = overlayAlpha.floatValue,
        onBlurRadiusChange = { FloatPreferenceUpdater(sharedPrefs, blurRadius, 0).invoke(it) },
        onOverlayAlphaChange = { FloatPreferenceUpdater(sharedPrefs, overlayAlpha, 1).invoke(it) }
    )
}

/**
 * The pager of the four tabs. The mode in effect is read again every 2.5 s while Home shows, and
 * the tabs' links open their screens, each remembering the tab it came from.
 */
@Composable
fun MainPagerContent(
    vm: SchedulerViewModel,
    pagerState: PagerState,
    onBaseThemeChange: (BaseTheme) -> Unit,
    onColorThemeChange: (String) -> Unit,
    backgroundUri: String?,
    onBackgroundChange: (String?) -> Unit,
    useDynamicColor: Boolean,
    onDynamicColorToggle: (Boolean) -> Unit,
    backgroundBlur: Float,
    backgroundAlpha: Float,
    onBlurRadiusChange: (Float) -> Unit,
    onOverlayAlphaChange: (Float) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    val uiState = vm.uiState.collectAsState()
    // The poller runs in this effect's scope, so it starts once and is cancelled when the pager
    // leaves composition.
    LaunchedEffect(Unit) {
        CurrentModePollerLauncher(pagerState, uiState, vm).launch(this)
    }
    // Each screen is built at tap time with the page shown then, so going back can return there;
    // SubPage carries no page. BaseTheme.valueOf throws for a name that is not one of its
    // constants.
    MainScreen(
        uiState = uiState.value,
        viewModel = vm,
        pagerState = pagerState,
        onNavigateToAppRules = { onNavigate(SubPage) },
        onNavigateToDetailedConfig = { onNavigate(DetailedConfig(pagerState.currentPage)) },
        onNavigateToAdvancedOptimization = { onNavigate(AdvancedOptimization(pagerState.currentPage)) },
        onNavigateToPowerStats = { onNavigate(PowerStats(pagerState.currentPage)) },
        onBaseThemeChange = { onBaseThemeChange(BaseTheme.valueOf(it)) },
        onColorThemeChange = onColorThemeChange,
        onBackgroundChange = onBackgroundChange,
        dynamicColorEnabled = useDynamicColor,
        onDynamicColorToggle = onDynamicColorToggle,
        colorTheme = ColorThemes.LocalColorTheme.current.name,
        blurRadius = backgroundBlur,
        overlayAlpha = backgroundAlpha,
        onBlurRadiusChange = onBlurRadiusChange,
        onOverlayAlphaChange = onOverlayAlphaChange
    )
}

/** The screens opened from the tabs, and the app picker opened from the app rules. */
@Composable
fun ScreenContent(
    screen: Screen,
    schedulerViewModel: SchedulerViewModel,
    appRulesViewModel: AppRulesViewModel,
    onBack: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    val appRulesUiState by appRulesViewModel.uiState.collectAsState()
    val uiState by schedulerViewModel.uiState.collectAsState()
    // Only the listed screens draw here, and any other Screen renders nothing. The power stats
    // view model comes from viewModel(), which returns the instance stored for the current owner.
    when (screen) {
        // The editor is for the module's config.yaml, so it has nothing to edit for another scheduler.
        is DetailedConfig -> DetailedConfigEditorScreen(uiState.config.takeIf { uiState.isYukiScheduler }, uiState.isSaving, schedulerViewModel, uiState)
        is SubPage -> AppRulesScreen(appRulesUiState, onBack, appRulesViewModel, onNavigateToAppPicker = { onNavigate(NestedSubPage) })
        is NestedSubPage -> AppPickerScreen(appRulesUiState, appRulesViewModel, onBack)
        is AdvancedOptimization -> AdvancedOptimizationScreen(schedulerViewModel)
        is PowerStats -> PowerStatsScreen(viewModel())
        else -> Unit
    }
}

/** A drag from left to right across a quarter of the screen's width goes back. */
@Composable
fun SwipeBackModifier(onSwipeBack: () -> Unit): Modifier {
    // pointerInput is keyed on Unit and never restarts, so the gesture reads the latest callback
    // through this state.
    val currentOnSwipeBack = rememberUpdatedState(onSwipeBack)
    // A drag must pass the larger of 96dp and a quarter of this element's width. At density 3 on
    // an element 1080px wide, 96dp is 288px and a quarter of the width is 270px, so 288px is
    // needed.
    val threshold = with(LocalDensity.current) { 96.dp.toPx() }
    return Modifier.pointerInput(Unit) {
        // Sums the signed horizontal movement from each drag start, so 300px right then 50px left
        // counts as 250px, and a leftward drag never goes back.
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (dragged > maxOf(threshold, size.width / 4f)) currentOnSwipeBack.value() }
        ) { _, dragAmount -> dragged += dragAmount }
    }
}

/** A tap that nothing inside took. */
fun Modifier.onBackgroundTap(onTap: () -> Unit): Modifier = pointerInput(onTap) { detectTapGestures { onTap() } }
