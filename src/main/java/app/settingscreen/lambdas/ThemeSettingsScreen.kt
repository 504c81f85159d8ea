/*
 * Lays out the settings page as a lazy column of cards. Three prebuilt item bodies come first,
 * then three cards built inline, each a section header over its settings content. The inline cards
 * only pass the screen's parameters down: theme choices go out as names through the two theme
 * callbacks, and the background, blur and overlay values and their callbacks go unchanged to the
 * custom background content.
 */
package app.settingscreen.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Palette
import androidx.compose.runtime.Composable
import androidx.compose.runtime.changelist.SingletonComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.AppearanceSettingsContent
import com.norralix.controller.ui.screens.settings.components.customBackgroundSettingsContent
import com.norralix.controller.ui.screens.settings.components.dynamicColorSettingsContent
import configeditor.SettingsSectionContent

/**
 * Page 3, the settings: the cards of the scheduler framework, backup and restore, language,
 * appearance, dynamic colour and custom background, in that order.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ThemeSettingsScreen(
    viewModel: SchedulerViewModel,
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
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // These bodies are built as objects rather than lambdas, so each is cast to the item
        // content type. The cast is unchecked, and the Suppress annotation on the function
        // silences its warning.
        item(content = SettingsSectionContent(viewModel, 1) as @Composable LazyItemScope.() -> Unit)
        item(content = SettingsSectionContent(viewModel, 2) as @Composable LazyItemScope.() -> Unit)
        // Unlike the two bodies before it, this one takes no view model; it is a shared singleton
        // picked by its kind.
        item(content = SingletonComposableLambda(21) as @Composable LazyItemScope.() -> Unit)
        item {
            MiuixCard {
                Column {
                    sectionHeader(stringResource(R.string.appearance_settings), Icons.Default.Palette)
                    // The chosen colour theme and base theme come back as objects and are passed
                    // up as their name strings.
                    AppearanceSettingsContent({ onColorThemeChange(it.name) }, { onBaseThemeChange(it.name) })
                }
            }
        }
        item {
            MiuixCard {
                Column {
                    sectionHeader(stringResource(R.string.dynamic_color_settings), Icons.Default.Palette)
                    dynamicColorSettingsContent(dynamicColorEnabled, onDynamicColorToggle)
                }
            }
        }
        item {
            MiuixCard {
                Column {
                    sectionHeader(stringResource(R.string.custom_background), Icons.Default.Image)
                    customBackgroundSettingsContent(blurRadius, overlayAlpha, onBackgroundChange, onBlurRadiusChange, onOverlayAlphaChange)
                }
            }
        }
    }
}
