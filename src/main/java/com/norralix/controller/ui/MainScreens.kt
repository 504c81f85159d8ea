/*
 * Builds the app's top-level Compose screens: the root-check and no-root screens, the themed root
 * that draws an optional background picture, the navigation host with its four-page pager, and a
 * settings screen whose items share a warning dialog. MainAppContent reads theme and background
 * preferences into remembered state once, applies the theme, and hands those state holders down to
 * MainWithTab. SchedulerApp collects both view models' uiState flows. Its Screen state and pager
 * state are shared by the effects, the back handler, the floating bar and the message overlay. The
 * pager jumps to page 0 whenever the screen becomes Home, and loadInitialState runs once when
 * SchedulerApp enters composition.
 */
@file:JvmName("MainScreens")

package com.norralix.controller.ui

import android.app.Activity
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixSettingsItem
import com.norralix.controller.ui.theme.BaseTheme
import kotlinx.coroutines.launch
import themes.ColorThemes
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.FloatingNavigationBar
import top.yukonga.miuix.kmp.basic.FloatingNavigationBarMode
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.NavigationItem
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperDialog

/**
 * The loader, the dialog and the list items all receive the same two state holders, so a write
 * through any one of them is seen by the others on the next recomposition.
 */
@Composable
fun AdvancedOptimizationScreen(viewModel: SchedulerViewModel) {
    val showWarning = remember { mutableStateOf(false) }
    val qcomBusEnabled = remember { mutableStateOf(false) }
    
    // qcomBusEnabled holds the adj_qcom_bus switch, read from boot_scripts.yaml after the first
    // composition of this screen; showWarning still starts false, so the dialog only opens when
    // the items request it.
    LaunchedEffect(Unit) {
        BusScriptStateLoader(qcomBusEnabled).load()
    }
    
    // showDialog is remembered inside this branch, so it is forgotten when showWarning turns
    // false. Each later opening therefore starts again with the dialog shown. Dismissal only
    // clears showWarning, and that removes the dialog from composition.
    if (showWarning.value) {
        val showDialog = remember { mutableStateOf(true) }
        SuperDialog(
            show = showDialog,
            title = stringResource(R.string.danger_op_warning_title),
            summary = stringResource(R.string.danger_op_warning_desc),
            onDismissRequest = { showWarning.value = false },
            content = { DangerWarningDialogContent(viewModel, showWarning, qcomBusEnabled) }
        )
    }
    
    // The items are laid out 12.dp apart, inside 16.dp of padding on every side.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The items get the same showWarning and qcomBusEnabled holders as the dialog, which is
        // how an item can open the warning and how the dialog's result reaches the switch.
        advancedOptimizationItems(viewModel, showWarning, qcomBusEnabled)
    }
}

/**
 * Tab selection is by index: selectedTab highlights the item at that position, and onTabSelected
 * receives the index of the clicked item.
 */
@Composable
fun FloatingBottomNavigation(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    val defaultIcons = Icons.Default
    // The list order fixes the tab indices: 0 home, 1 functions, 2 about, 3 settings.
    // SchedulerApp's pager has four pages, and its back handling treats page 0 as the home tab, so
    // both depend on this order.
    val items = listOf(
        NavigationItem(
            label = stringResource(R.string.tab_home),
            icon = defaultIcons.Tune
        ),
        NavigationItem(
            label = stringResource(R.string.tab_functions),
            icon = defaultIcons.Apps
        ),
        NavigationItem(
            label = stringResource(R.string.tab_about),
            icon = defaultIcons.Info
        ),
        NavigationItem(
            label = stringResource(R.string.settings_title),
            icon = defaultIcons.Settings
        )
    )

    // Labels are still supplied even though the bar is in IconOnly mode; the label strings are
    // resolved on every composition of this function.
    FloatingNavigationBar(
        items = items,
        selected = selectedTab,
        onClick = onTabSelected,
        mode = FloatingNavigationBarMode.IconOnly
    )
}

/**
 * The SharedPreferences reads run on each recomposition, but each remember keeps only the value
 * from the first composition. Later theme or background changes therefore take effect only through
 * the state holders, not by rereading preferences.
 */
@Composable
fun MainAppContent(
    schedulerViewModel: SchedulerViewModel,
    appRulesViewModel: AppRulesViewModel,
    sharedPrefs: SharedPreferences
) {
    // 记忆主题状态
    val savedColorTheme = sharedPrefs.getString("miuix_color_theme_name", ColorThemes.default.name)
    // If no theme name is stored, the ColorThemes.default name is used, so this state holds that
    // default name rather than null.
    val colorTheme = remember { mutableStateOf(savedColorTheme) }
    val savedBaseTheme = sharedPrefs.getString("base_theme", com.norralix.controller.ui.theme.BaseTheme.SYSTEM.name)
    // The stored string must be the exact name of a BaseTheme constant, for example "DARK",
    // because valueOf matches names exactly. A null read falls back to SYSTEM.
    val baseTheme = remember { mutableStateOf(com.norralix.controller.ui.theme.BaseTheme.valueOf(savedBaseTheme ?: com.norralix.controller.ui.theme.BaseTheme.SYSTEM.name)) }
    // The defaults apply only when the key is absent: dynamic color on, no background picture, a
    // blur of 3f and a component alpha of 0.85f.
    val useDynamicColor = remember { mutableStateOf(sharedPrefs.getBoolean("use_dynamic_color", true)) }
    val backgroundUri = remember { mutableStateOf(sharedPrefs.getString("background_uri", null)) }
    val blurRadius = remember { mutableFloatStateOf(sharedPrefs.getFloat("background_blur_radius", 3f)) }
    val overlayAlpha = remember { mutableFloatStateOf(sharedPrefs.getFloat("background_component_alpha", 0.85f)) }
    val currentThemeName = colorTheme.value
    // A stored name that matches no entry in ColorThemes.all falls back to ColorThemes.default, so
    // a stale name still yields a usable theme.
    val currentTheme = ColorThemes.all.find { it.name == currentThemeName } ?: ColorThemes.default
    
    // 获取上下文
    val context = androidx.compose.ui.platform.LocalContext.current
    // isSystemInDarkTheme is called only in the SYSTEM branch, so LIGHT and DARK ignore the device
    // setting completely.
    val isDark = when (baseTheme.value) {
        com.norralix.controller.ui.theme.BaseTheme.SYSTEM -> androidx.compose.foundation.isSystemInDarkTheme()
        com.norralix.controller.ui.theme.BaseTheme.LIGHT -> false
        com.norralix.controller.ui.theme.BaseTheme.DARK -> true
    }
    
    // 显示背景图片
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // 只有当有背景图片时才显示
        if (backgroundUri.value != null) {
            // The picture is the first child of the Box, so the themed content composed after it
            // draws on top. The null check on the enclosing if is what the !! relies on.
            AsyncImage(
                model = Uri.parse(backgroundUri.value!!),
                contentDescription = stringResource(R.string.background_preview),
                modifier = Modifier
                    .fillMaxSize()
                    .let { modifier ->
                        if (blurRadius.floatValue > 0) {
                            // The stored float is used directly as dp, so the default 3f blurs by
                            // 3.dp. A value of 0 or less skips the blur modifier entirely instead
                            // of applying a zero blur.
                            modifier.blur(blurRadius.floatValue.dp)
                        } else {
                            modifier
                        }
                    },
                contentScale = ContentScale.Crop
            )
        }

        // With a picture set, backgroundAlpha is overlayAlpha (0.85f by default); without one it
        // is 1f. The alpha slider therefore has no visible role until a picture is chosen.
        ColorThemes.ApplyTheme(
            darkTheme = isDark,
            theme = currentTheme,
            backgroundAlpha = if (backgroundUri.value != null) overlayAlpha.floatValue else 1f,
            useDynamicColor = useDynamicColor.value
        ) {
            // With no picture, the theme's background fills the screen behind the transparent pages.
            if (backgroundUri.value == null) Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
            // All the remembered holders are passed as MutableState, so writes made through them
            // below recompose this function with the new theme and background.
            MainWithTab(schedulerViewModel, appRulesViewModel, sharedPrefs, context, backgroundUri, useDynamicColor, blurRadius, overlayAlpha, baseTheme, colorTheme)
        }
    }
}

/**
 * MIUIX风格的脚本开关选项
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MiuixScriptSwitchItem(
    scriptName: String,
    title: String,
    description: String,
    viewModel: SchedulerViewModel,
    onBeforeEnable: suspend () -> Boolean = { AlwaysAllowEnable()() },
    checked: Boolean? = null,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The internal state is used only while checked is null, and it reads false until the loader
    // in the effect below has run.
    val isEnabled = remember { mutableStateOf(false) }

    // 使用传入的checked值或内部状态
    val actualChecked = checked ?: isEnabled.value

    // Keyed on scriptName, this runs once per script name and reads the starting value from
    // boot_scripts.yaml into the internal state, unless checked is given; later changes to
    // checked alone do not re-run it.
    LaunchedEffect(scriptName) {
        ScriptStateLoader(checked, scriptName, isEnabled).load()
    }

    // Coroutines started from the switch run in this composition-bound scope and are cancelled if
    // the item leaves composition.
    val scope = rememberCoroutineScope()

    // Enabling asks onBeforeEnable first; an allowed change is written to boot_scripts.yaml,
    // then shown through onCheckedChange when checked is given, else through the internal state.
    MiuixSettingsItem(
        title = title,
        summary = description,
        endActions = SwitchItemLambda(actualChecked, scope, onBeforeEnable as Function1<Any?, Any?>, viewModel, scriptName, checked, onCheckedChange, isEnabled) as @Composable () -> Unit
    )
}

/**
 * Retry is left entirely to onRetry. The second button calls openRootSettings with the context
 * captured during composition.
 */
@Composable
fun NoRootPermissionScreen(onRetry: () -> Unit) {
    // LocalContext is read here in composable scope because a CompositionLocal cannot be read
    // inside the onClick lambda.
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme

    // The Box fills the screen with the theme background and centres the column, so the content
    // sits in the middle at any screen size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
            modifier = Modifier.padding(32.dp)
        ) {
            // 图标
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        color = colorScheme.error.copy(alpha = 0.1f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon reuses the title string as its content description, so screen readers
                // announce the same text as the heading.
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = stringResource(R.string.root_permission_needed_title),
                    modifier = Modifier.size(40.dp),
                    tint = colorScheme.error
                )
            }

            // 标题
            Text(
                text = stringResource(R.string.root_permission_needed_title),
                color = colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )

            // 说明文字
            Text(
                text = stringResource(R.string.root_permission_needed_desc),
                color = colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // 按钮区域
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 重试按钮
                MiuixButton(
                    onClick = onRetry,
                    primary = true,
                    content = {
                        Text(stringResource(R.string.root_permission_retry))
                    }
                )

                // 打开Root管理器按钮
                MiuixButton(
                    onClick = { openRootSettings(context) },
                    primary = false,
                    content = {
                        Text(stringResource(R.string.root_permission_open_root_manager))
                    }
                )
            }
        }
    }
}

/**
 * Root权限检测中页面
 */
@Composable
fun RootPermissionCheckingScreen() {
    // This screen has the same layout as NoRootPermissionScreen but uses primary colours and takes
    // no callbacks, so its caller decides when to leave it.
    val colorScheme = MaterialTheme.colorScheme

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // 图标
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        color = colorScheme.primary.copy(alpha = 0.1f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Security,
                    contentDescription = stringResource(R.string.checking_root_permission),
                    modifier = Modifier.size(40.dp),
                    tint = colorScheme.primary
                )
            }

            // 标题
            Text(
                text = stringResource(R.string.app_name),
                color = colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )

            // 检测中内容
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No progress value is passed here; only the colour and a 3.dp stroke are set.
                CircularProgressIndicator(
                    colors = ProgressIndicatorDefaults.progressIndicatorColors(colorScheme.primary),
                    strokeWidth = 3.dp
                )

                Text(
                    text = stringResource(R.string.checking_root_permission),
                    color = colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )

                // The secondary line uses onSurfaceVariant at 0.7f alpha, so it reads fainter than
                // the line above it.
                Text(
                    text = stringResource(R.string.checking_root_permission_desc),
                    color = colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Theme and background values arrive as plain values with change callbacks and are passed
 * unchanged to MainPagerContent. SchedulerApp itself stores none of them.
 */
@Composable
fun SchedulerApp(
    schedulerViewModel: SchedulerViewModel,
    appRulesViewModel: AppRulesViewModel,

    onBaseThemeChange: (com.norralix.controller.ui.theme.BaseTheme) -> Unit,
    onColorThemeChange: (String) -> Unit,
    backgroundUri: String?,
    onBackgroundChange: (String?) -> Unit,
    useDynamicColor: Boolean,
    onDynamicColorToggle: (Boolean) -> Unit,
    backgroundBlur: Float,
    backgroundAlpha: Float,
    onBlurRadiusChange: (Float) -> Unit,
    onOverlayAlphaChange: (Float) -> Unit
) {
    // The State objects are kept alongside the delegated values so they can be handed to
    // UiStateResetter, while this body reads the delegated uiState.
    val schedulerUiState = schedulerViewModel.uiState.collectAsState()
    val uiState by schedulerUiState
    val appRulesUiState = appRulesViewModel.uiState.collectAsState()
    val appRulesState by appRulesUiState
    // The screen starts at Home. Because it uses remember rather than rememberSaveable, it returns
    // to Home when the activity is recreated.
    val screenState = androidx.compose.runtime.remember { mutableStateOf<Screen>(Home) }
    var screen by screenState
    val context = LocalContext.current
    // Four pages, matching the four items in FloatingBottomNavigation; the lambda form lets the
    // count be read lazily.
    val mainPagerState = androidx.compose.foundation.pager.rememberPagerState(pageCount = { 4 })
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Each time the screen becomes Home, the pager jumps back to the first page without animation.
    androidx.compose.runtime.LaunchedEffect(screen) {
        if (screen is Home) {
            mainPagerState.scrollToPage(0)
        }
    }

    // Runs on first composition and again whenever either message changes, including when it
    // is cleared back to null; a message shown is cleared after three seconds.
    androidx.compose.runtime.LaunchedEffect(uiState.snackbarMessage, appRulesState.snackbarMessage) {
        UiStateResetter(schedulerViewModel, appRulesViewModel, schedulerUiState, appRulesUiState)()
    }

    // Keying on Unit means loadInitialState runs once per entry into composition and not on
    // recomposition.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        schedulerViewModel.loadInitialState()
    }

    // Back first leaves any sub-screen one step (the app picker to the app rules, a screen opened
    // from a tab to that tab), then returns the pager to page 0, and only on page 0 finishes the
    // activity.
    BackHandler {
        if (screen !is Home && screen !is MainWithTab) {
            SchedulerAppAction(context, scope, screenState, mainPagerState, 0).invoke()
        } else if (mainPagerState.currentPage != 0) {
            // animateScrollToPage is a suspend function and the BackHandler callback is not, so
            // the scroll is launched in the remembered scope.
            scope.launch {
                mainPagerState.animateScrollToPage(0)
            }
        } else {
            (context as? Activity)?.finish()
        }
    }

    // 显示调度错误或规则错误（优先显示调度错误）
    val error = uiState.snackbarMessage ?: appRulesState.snackbarMessage
    // The tabs keep 120.dp so the message sits above the floating navigation bar; other screens
    // have no bar and use 40.dp.
    val bottomPadding = when (screen) {
        is Home, is MainWithTab -> 120.dp
        else -> 40.dp
    }

    // The Box stacks the current screen and the message overlay. The overlay is added last and
    // aligned to the bottom centre, so it draws above the pages.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (screen) {
            is Home, is MainWithTab -> {
                // The pager and the bar share mainPagerState. Swiping changes currentPage, which
                // moves the bar's highlight, and tapping the bar animates the pager to that index.
                Scaffold(
                    containerColor = Color.Transparent,
                    content = {
                        MainPagerContent(
                            vm = schedulerViewModel,
                            pagerState = mainPagerState,
                            onBaseThemeChange = onBaseThemeChange,
                            onColorThemeChange = onColorThemeChange,
                            backgroundUri = backgroundUri,
                            onBackgroundChange = onBackgroundChange,
                            useDynamicColor = useDynamicColor,
                            onDynamicColorToggle = onDynamicColorToggle,

                            backgroundBlur = backgroundBlur,
                            backgroundAlpha = backgroundAlpha,
                            onBlurRadiusChange = onBlurRadiusChange,
                            onOverlayAlphaChange = onOverlayAlphaChange,
                            onNavigate = { screen = it }
                        )

                        FloatingBottomNavigation(
                            selectedTab = mainPagerState.currentPage,
                            onTabSelected = { newTab ->
                                scope.launch {
                                    // For example, tapping the third icon passes 2, and the pager
                                    // animates to the about page.
                                    mainPagerState.animateScrollToPage(newTab)
                                }
                            }
                        )
                    }
                )
            }

            else -> {
                // Other screens still use Scaffold
                Scaffold(
                    containerColor = Color.Transparent,
                    content = {
                        ScreenContent(
                            screen = screen,
                            schedulerViewModel = schedulerViewModel,
                            appRulesViewModel = appRulesViewModel,
                            onBack = { SchedulerAppAction(screen, scope, screenState, mainPagerState, 1).invoke() },
                            onNavigate = { screen = it }
                        )
                    }
                )
            }
        }

        // The padding is applied before align, so the message is lifted bottomPadding above the
        // bottom edge: 120.dp on the tabs, 40.dp elsewhere.
        AnimatedVisibility(
            visible = error != null,
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The `?: ""` gives Text a non-null String during the fade-out, when error has already
            // become null.
            Text(text = error ?: "")
        }
    }
}

/**
 * Extension function that adds swipe back functionality
 */
fun Modifier.withSwipeBack(onSwipeBack: () -> Unit): Modifier {
    // composed creates the modifier per element where it is used, so SwipeBackModifier can call
    // composable functions and keep its own state for that element.
    return this.composed {
        SwipeBackModifier(onSwipeBack)
    }
}
