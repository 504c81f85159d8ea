/*
 * Compose building blocks for a screen of per-app rules. AssignModeDialog lets the user pick one
 * performance mode for an app and returns it as a string. AlphabeticalScroller turns a vertical
 * drag over a letter column into letter selections, and IndexHintBubble draws one letter in a
 * large circle. MiuixAppPickerItem and MiuixRuleItem draw list rows. None of these functions call
 * each other: each draws from its parameters and reports taps, drags and choices through
 * callbacks, keeping only local UI state.
 */
@file:JvmName("AppRulesComponents")

package app.rules.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norralix.controller.R
import com.norralix.controller.ui.AppRule
import com.norralix.controller.ui.models.PerfMode
import com.norralix.controller.utils.AppInfo
import icons.appIconPainter
import top.yukonga.miuix.kmp.basic.HorizontalDivider
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Shows a modal list of every PerfMode and keeps the choice in local state until Confirm hands it
 * to onConfirm; Cancel and outside dismissal both go to onDismiss.
 */
@Composable
fun AssignModeDialog(
    appName: String,
    initialMode: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    val modes = PerfMode.entries
    // A blank initialMode starts at PerfMode.BALANCE.value. Because remember has no key, a
    // different initialMode passed while the dialog stays composed does not reset the current
    // choice.
    var selectedMode by remember { mutableStateOf(if (initialMode.isBlank()) PerfMode.BALANCE.value else initialMode) }
    // Nothing in this function sets this to false, so the dialog stays shown for as long as the
    // composable is in composition.
    val show = remember { mutableStateOf(true) }

    SuperDialog(
        show = show,
        title = stringResource(R.string.select_mode_for_app, appName),
        titleColor = MaterialTheme.colorScheme.onSurface,
        backgroundColor = MaterialTheme.colorScheme.surface.copy(alpha = 1f),
        onDismissRequest = onDismiss,
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Rows are matched to the choice by their string value. An initialMode that equals
                // no entry's value leaves every row unhighlighted until one is tapped, and Confirm
                // would still send that string.
                modes.forEach { mode ->
                    val isSelected = mode.value == selectedMode
                    // clickable comes before padding, so the touch area includes the vertical
                    // padding around the label.
                    Text(
                        text = mode.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedMode = mode.value }
                            .padding(vertical = 8.dp),
                        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // If no row is tapped, onConfirm receives the starting value: initialMode, or the
                // BALANCE value when initialMode was blank.
                TextButton(
                    text = stringResource(R.string.confirm),
                    onClick = { onConfirm(selectedMode) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColorsPrimary()
                )
                Spacer(modifier = Modifier.height(8.dp))
                TextButton(
                    text = stringResource(R.string.cancel),
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

/**
 * Draws the index letters spread evenly down a narrow full-height column. It calls onIndexSelected
 * with the letter under the finger while dragging and onDragStop when the drag ends or is
 * cancelled. Highlighting follows currentChar from the caller, not the drag itself.
 */
@Composable
fun AlphabeticalScroller(
    indexChars: List<Char>,
    currentChar: Char?,
    onIndexSelected: (Char) -> Unit,
    onDragStop: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Measured pixel size of the column, updated by onSizeChanged. It is a State so the long-lived
    // gesture block reads the latest height rather than the value from the first layout.
    val height = remember { mutableStateOf(IntSize.Zero) }
    // The pointerInput block is keyed on Unit and never restarts, so it reads the index list and
    // the callbacks through these updated states to see the latest ones rather than those captured
    // at first composition.
    val currentChars = rememberUpdatedState(indexChars)
    val currentOnIndexSelected = rememberUpdatedState(onIndexSelected)
    val currentOnDragStop = rememberUpdatedState(onDragStop)
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = 8.dp)
            .width(24.dp)
            .onSizeChanged { height.value = it }
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragEnd = { currentOnDragStop.value() },
                    onDragCancel = { currentOnDragStop.value() },
                    onVerticalDrag = { change, _ ->
                        val chars = currentChars.value
                        val totalHeight = height.value.height
                        if (chars.isNotEmpty() && totalHeight > 0) {
                            // Map the vertical drag position onto the list of index characters
                            val index = (change.position.y / totalHeight * chars.size).toInt()
                                .coerceIn(0, chars.size - 1)
                            // This fires on every drag move, including moves that stay within the
                            // same letter, so the caller may get the same char repeatedly.
                            currentOnIndexSelected.value(chars[index])
                        }
                    }
                )
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On each composition this equals indexChars; the updated-state holder only matters inside
        // the gesture lambda.
        currentChars.value.forEach { char ->
            val isSelected = char == currentChar
            val textWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            val textColor = if (isSelected) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.primary
            }
            // The selected letter gets a filled primary circle with onPrimary text; the others
            // show primary text on a transparent background.
            val backgroundColor = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.Transparent
            }

            Text(
                text = char.toString(),
                modifier = Modifier
                    .background(color = backgroundColor, shape = CircleShape),
                color = textColor,
                fontWeight = textWeight,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Fixed 80 dp circle, 80% opaque primary color, with the letter centered in bold 36 sp type.
 */
@Composable
fun IndexHintBubble(
    letter: Char,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.size(80.dp),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
        shadowElevation = 8.dp
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = letter.toString(),
                color = MiuixTheme.colorScheme.onPrimary,
                style = MiuixTheme.textStyles.title1.copy(
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * A full-width clickable row with the app icon and name, followed by a faint divider. Padding
 * comes after clickable, so the whole padded area responds to taps.
 */
@Composable
fun MiuixAppPickerItem(
    appInfo: AppInfo,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = appIconPainter(appInfo.icon), contentDescription = appInfo.appName, modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = appInfo.appName, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f))
    }
}

/**
 * Rule row showing icon, name, package name, the rule's mode as a badge, and a delete button.
 */
@Composable
fun MiuixRuleItem(
    appRule: AppRule,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val appInfo = appRule.appInfo
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Image(painter = appIconPainter(appInfo.icon), contentDescription = appInfo.appName, modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column only the width left after the icon, badge and
            // button, so long names are squeezed instead of pushing the badge and button off the
            // row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = appInfo.appName, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium))
                Text(text = appInfo.packageName, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.primaryContainer) {
                Box(modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) {
                    // The mode is shown as its raw string, exactly as stored in the rule.
                    Text(text = appRule.mode, color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold))
                }
            }
            // Taps on the button go to onDeleteClick and are handled by the button rather than the
            // row's onClick.
            IconButton(onClick = onDeleteClick) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = stringResource(R.string.delete_rule))
            }
        }
        // The divider uses outline at 12% alpha, the same as in MiuixAppPickerItem, so the two
        // lists look alike.
        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f))
    }
}
