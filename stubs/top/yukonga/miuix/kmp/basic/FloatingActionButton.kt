/* Stand-in for miuix (served by no registry here): FloatingActionButton, drawn with material3. */
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable

@Composable
fun FloatingActionButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    androidx.compose.material3.FloatingActionButton(onClick = onClick, content = content)
}
