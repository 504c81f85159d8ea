package themes

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.ColorTheme

/**
 * The colour themes the app offers, by name, and the one place that applies them.
 */
object ColorThemes {
    /**
     * default must stay in all, since it is the fallback for LocalColorTheme and the name the
     * appearance settings start from.
     */
    val default = theme("Blue", Color(0xFF3482FF), Color(0xFF9CC2FF))

    /**
     * The order of this list is the order of the theme rows in the appearance settings.
     */
    val all = listOf(
        default,
        theme("Green", Color(0xFF2E7D32), Color(0xFF8BD48F)),
        theme("Orange", Color(0xFFE65100), Color(0xFFFFB68A)),
        theme("Purple", Color(0xFF7B1FA2), Color(0xFFDDA6F0))
    )

    /** The theme that ApplyTheme is applying, for the screens that show which one is chosen. */
    val LocalColorTheme = staticCompositionLocalOf { default }

    /**
     * Applies the dark or light colours of theme, or the wallpaper's colours where useDynamicColor
     * is set and Android offers them (12 and later). Backgrounds and surfaces take backgroundAlpha,
     * so a background image shows through them.
     */
    @Composable
    fun ApplyTheme(
        darkTheme: Boolean,
        theme: ColorTheme,
        backgroundAlpha: Float,
        useDynamicColor: Boolean,
        content: @Composable () -> Unit
    ) {
        val context = LocalContext.current
        val colors = when {
            // Dynamic schemes need API 31 (S). Below that, useDynamicColor is ignored and the
            // theme's own colours apply.
            useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            darkTheme -> theme.darkColors
            else -> theme.lightColors
        }
        // This is a static local, so providing a different theme recomposes everything under it,
        // not only the places that read it.
        CompositionLocalProvider(LocalColorTheme provides theme) {
            // The alpha is applied after the scheme is chosen, so dynamic colours get it too.
            MaterialTheme(colorScheme = colors.withAlpha(backgroundAlpha), content = content)
        }
    }

    /**
     * Only these five colours take the alpha. The other containers and every on- colour stay as
     * the scheme has them.
     */
    private fun ColorScheme.withAlpha(alpha: Float) = copy(
        background = background.copy(alpha = alpha),
        surface = surface.copy(alpha = alpha),
        surfaceContainer = surfaceContainer.copy(alpha = alpha),
        surfaceContainerHigh = surfaceContainerHigh.copy(alpha = alpha),
        surfaceVariant = surfaceVariant.copy(alpha = alpha)
    )

    /**
     * One colour serves as primary, secondary and tertiary. Every other role keeps the Material
     * default.
     */
    private fun theme(name: String, light: Color, dark: Color) = ColorTheme(
        name,
        lightColorScheme(primary = light, secondary = light, tertiary = light),
        darkColorScheme(primary = dark, secondary = dark, tertiary = dark)
    )
}
