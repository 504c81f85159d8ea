/* Stand-in for miuix (served by no registry here): Switch, drawn with material3. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SwitchColors(
    val checkedThumbColor: Color,
    val uncheckedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color
)

object SwitchDefaults {
    @Composable
    fun switchColors(
        checkedThumbColor: Color = MaterialTheme.colorScheme.onPrimary,
        uncheckedThumbColor: Color = MaterialTheme.colorScheme.outline,
        checkedTrackColor: Color = MaterialTheme.colorScheme.primary,
        uncheckedTrackColor: Color = MaterialTheme.colorScheme.surfaceVariant
    ): SwitchColors = SwitchColors(checkedThumbColor, uncheckedThumbColor, checkedTrackColor, uncheckedTrackColor)
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.switchColors(),
    enabled: Boolean = true
) {
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material3.SwitchDefaults.colors(
            checkedThumbColor = colors.checkedThumbColor,
            uncheckedThumbColor = colors.uncheckedThumbColor,
            checkedTrackColor = colors.checkedTrackColor,
            uncheckedTrackColor = colors.uncheckedTrackColor
        )
    )
}
