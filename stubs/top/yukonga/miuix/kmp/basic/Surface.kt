/* Stand-in for miuix (served by no registry here): Surface, drawn with material3; clickable when given onClick. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    if (onClick != null) {
        androidx.compose.material3.Surface(onClick, modifier, shape = shape, color = color, shadowElevation = shadowElevation, content = content)
    } else {
        androidx.compose.material3.Surface(modifier, shape = shape, color = color, shadowElevation = shadowElevation, content = content)
    }
}
