/* Stand-in for miuix (served by no registry here): HorizontalDivider, drawn with material3. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.outlineVariant) {
    androidx.compose.material3.HorizontalDivider(modifier = modifier, color = color)
}
