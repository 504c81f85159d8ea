package app.theme

import androidx.compose.material3.ColorScheme

/**
 * This class represents a color theme which contains [ColorScheme].
 *
 * @param name The name of this color theme.
 * @param lightColors [ColorScheme] for the light mode.
 * @param darkColors [ColorScheme] for the dark mode.
 */
data class ColorTheme(val name: String, val lightColors: ColorScheme, val darkColors: ColorScheme) {
    /**
     * Lists the same three properties as the generated version but under another type label;
     * equals and hashCode stay generated.
     */
    override fun toString(): String {
        return "MiuixColorTheme(name=$name, lightColors=$lightColors, darkColors=$darkColors)"
    }
}
