/*
 * Stand-in for miuix (served by no registry here): FloatingNavigationBar, a rounded bar of icon tabs
 * that floats at the bottom of its parent. A tab's label is its content description.
 */
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

data class NavigationItem(val label: String, val icon: ImageVector)

enum class FloatingNavigationBarMode { IconOnly }

/**
 * The mode argument is ignored in this stub, which always draws icon-only tabs. In miuix, mode
 * chooses how each tab is laid out.
 */
@Composable
fun FloatingNavigationBar(
    items: List<NavigationItem>,
    selected: Int,
    onClick: (Int) -> Unit,
    mode: FloatingNavigationBarMode = FloatingNavigationBarMode.IconOnly
) {
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = 24.dp), contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier = Modifier
                .shadow(6.dp, RoundedCornerShape(50))
                .background(colors.surfaceContainerHigh, RoundedCornerShape(50))
                .padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items.forEachIndexed { index, item ->
                val isSelected = index == selected
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(if (isSelected) colors.primaryContainer else Color.Transparent)
                        .selectable(selected = isSelected, role = Role.Tab, onClick = { onClick(index) }),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.material3.Icon(
                        item.icon,
                        contentDescription = item.label,
                        tint = if (isSelected) colors.onPrimaryContainer else colors.onSurfaceVariant
                    )
                }
            }
        }
    }
}
