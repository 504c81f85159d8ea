/*
 * Stand-in for the miuix Compose UI library (top.yukonga.miuix.kmp, served by no registry here):
 * the members the app calls, drawn with Compose foundation and material3. Its theme reads the
 * material3 theme that the app applies.
 */
package top.yukonga.miuix.kmp.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

class TextStyles(val title1: TextStyle, val body2: TextStyle)

object MiuixTheme {
    /**
     * This stub returns material3's ColorScheme, unlike miuix, which has its own colour class.
     */
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = TextStyles(
            title1 = MaterialTheme.typography.headlineSmall,
            body2 = MaterialTheme.typography.bodyMedium
        )
}
