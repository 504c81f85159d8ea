/* Stand-in for miuix (served by no registry here): SuperDialog, a material3 dialog shown while show is true. */
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun SuperDialog(
    show: MutableState<Boolean>,
    title: String? = null,
    titleColor: Color = Color.Unspecified,
    summary: String? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    if (!show.value) return
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        Surface(shape = RoundedCornerShape(24.dp), color = backgroundColor) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                title?.let { Text(it, color = titleColor, style = MaterialTheme.typography.titleLarge) }
                summary?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                content()
            }
        }
    }
}
