/* Stand-in for miuix (served by no registry here): TextButton and the button colours, drawn with material3. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonColors(val color: Color, val contentColor: Color)

class TextButtonColors(val color: Color, val textColor: Color)

object ButtonDefaults {
    @Composable
    @JvmName("buttonColors_dgg9oW8")
    fun buttonColors(
        color: Color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor: Color = Color.Unspecified
    ): ButtonColors = ButtonColors(color, contentColor)

    @Composable
    fun textButtonColors(
        color: Color = MaterialTheme.colorScheme.secondaryContainer,
        textColor: Color = MaterialTheme.colorScheme.onSecondaryContainer
    ): TextButtonColors = TextButtonColors(color, textColor)

    @Composable
    fun textButtonColorsPrimary(): TextButtonColors =
        TextButtonColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary)
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: TextButtonColors = ButtonDefaults.textButtonColors()
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = colors.color,
            contentColor = colors.textColor
        )
    ) {
        androidx.compose.material3.Text(text)
    }
}
