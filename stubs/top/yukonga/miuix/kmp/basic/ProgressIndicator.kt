/* Stand-in for miuix (served by no registry here): CircularProgressIndicator, drawn with material3. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ProgressIndicatorDefaults {
    class ProgressIndicatorColors(val foregroundColor: Color, val disabledForegroundColor: Color, val backgroundColor: Color)

    @Composable
    @JvmName("progressIndicatorColors_RGew2ao")
    fun progressIndicatorColors(
        foregroundColor: Color = MaterialTheme.colorScheme.primary,
        disabledForegroundColor: Color = foregroundColor.copy(alpha = 0.5f),
        backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant
    ): ProgressIndicatorColors = ProgressIndicatorColors(foregroundColor, disabledForegroundColor, backgroundColor)
}

@Composable
@JvmName("CircularProgressIndicator_6PoWaU8")
fun CircularProgressIndicator(
    progress: Float? = null,
    modifier: Modifier = Modifier,
    colors: ProgressIndicatorDefaults.ProgressIndicatorColors = ProgressIndicatorDefaults.progressIndicatorColors(),
    strokeWidth: Dp = 4.dp,
    size: Dp = 32.dp
) {
    if (progress == null) {
        androidx.compose.material3.CircularProgressIndicator(modifier.size(size), colors.foregroundColor, strokeWidth, colors.backgroundColor)
    } else {
        androidx.compose.material3.CircularProgressIndicator({ progress }, modifier.size(size), colors.foregroundColor, strokeWidth, colors.backgroundColor)
    }
}
