/*
 * Wraps Material 3 and Miuix widgets into the app's building blocks: buttons, full-width cards,
 * settings rows, dividers, a switch, a selection row and two dialogs. The dialogs are built from
 * these same pieces. The confirmation uses MiuixButton for both choices, and the calibration
 * dialog puts a MiuixSettingsItem holding a MiuixSwitch under a text field. Both dialogs give
 * SuperDialog a shown-state remembered as true. So whether a dialog is on screen depends on the
 * caller composing it, and every close goes through onDismiss.
 */
@file:JvmName("MiuixComponents")

package com.norralix.controller.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.screens.PowerStatsViewModel
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.HorizontalDivider
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.extra.SuperDialog

/** A button: filled in the primary colour, or tonal when primary is false; colors overrides both. */
@Composable
fun MiuixButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primary: Boolean = true,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit
) {
    val scheme = MaterialTheme.colorScheme
    // A given colors sets the container; without it, primary picks scheme.primary and false picks
    // secondaryContainer.
    val container = colors?.color ?: if (primary) scheme.primary else scheme.secondaryContainer
    // The content colour falls back when colors is missing or its contentColor is Unspecified, and
    // any given colors then means onPrimary. Example: the confirmation passes
    // ButtonColors(confirmTextColor, Unspecified), so it gets a confirmTextColor container with
    // onPrimary text. primary = false without colors gives onSecondaryContainer.
    val contentColor = colors?.contentColor?.takeIf { it != Color.Unspecified }
        ?: if (primary || colors != null) scheme.onPrimary else scheme.onSecondaryContainer
    // Fully qualified so the Material 3 Button is used; only the container and content colours are
    // replaced, and the disabled colours stay at the library defaults.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = contentColor),
        content = content
    )
}

/** A card as wide as its parent. */
@Composable
fun MiuixCard(modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    // A null modifier becomes a plain Modifier, and fillMaxWidth is always appended to the
    // caller's modifier.
    Card(modifier = (modifier ?: Modifier).fillMaxWidth(), content = content)
}

/**
 * One row of a card: an optional icon, the title over its summary, an optional value and the
 * end actions (a switch, say). The row is clickable when onClick is given.
 */
@Composable
fun MiuixSettingsItem(
    title: String,
    summary: String? = null,
    value: String? = null,
    startAction: ImageVector? = null,
    onClick: (() -> Unit)? = null,
    endActions: (@Composable () -> Unit)? = null
) {
    // clickable comes before padding, so the whole row, padding included, takes taps and shows the
    // ripple; without onClick the row gets no click handling at all.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        startAction?.let { Icon(it, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary) }
        // weight(1f) gives the title column all the width left after the icon, value and end
        // actions, so a long title wraps instead of pushing the switch off the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            summary?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The value sits at the end before the actions, in the muted colour; the power summary
        // puts its numbers here, such as "3.20 W".
        value?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) }
        endActions?.invoke()
    }
}

@Composable
@JvmName("MiuixDivider")
fun MiuixDivider(modifier: Modifier = Modifier, tint: Color = MaterialTheme.colorScheme.outlineVariant) {
    // The 16 dp inset is added after the caller's modifier, so dividers line up with the 16 dp
    // horizontal padding of MiuixSettingsItem rows.
    HorizontalDivider(modifier = modifier.padding(horizontal = 16.dp), color = tint)
}

/** The divider between the switches of a card. */
@Composable
fun CardDivider() {
    MiuixDivider()
}

/** Asks to confirm: the confirm button runs onConfirm and closes; cancel and outside taps only close. */
@Composable
@JvmName("MiuixConfirmationDialog")
fun MiuixConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    message: String,
    confirmText: String = stringResource(R.string.confirm),
    cancelText: String = stringResource(R.string.cancel),
    confirmTextColor: Color = MaterialTheme.colorScheme.primary
) {
    // The shown-state is remembered as true and not changed here, so the dialog stays up while
    // composed; an outside tap or back only calls onDismiss.
    SuperDialog(show = remember { mutableStateOf(true) }, title = title, summary = message, onDismissRequest = onDismiss) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Cancel is tonal and only calls onDismiss.
            MiuixButton(onClick = onDismiss, modifier = Modifier.weight(1f), primary = false) {
                Text(cancelText)
            }
            // Confirm runs onConfirm before onDismiss, so the action happens before the caller
            // removes the dialog.
            MiuixButton(
                onClick = { onConfirm(); onDismiss() },
                modifier = Modifier.weight(1f),
                colors = ButtonColors(confirmTextColor, Color.Unspecified)
            ) {
                Text(confirmText)
            }
        }
    }
}

/**
 * Passes through to the Miuix Switch, turning a null modifier into a plain Modifier.
 */
@Composable
fun MiuixSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null, enabled: Boolean = true) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = enabled)
}

/** A choice in a list: its icon and title, with a check mark in tint while selected. */
@Composable
@JvmName("MiuixSelectionItemClean")
fun MiuixSelectionItemClean(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    contentDescription: String?,
    icon: ImageVector,
    tint: Color
) {
    // The whole padded row takes the click; the title takes the remaining width, and the check
    // icon appears only while selected, with no space reserved for it otherwise.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, modifier = Modifier.weight(1f))
        if (selected) Icon(icon, contentDescription = contentDescription, tint = tint)
    }
}

/**
 * The calibration: the divisor that turns the logged current into amperes, and whether the phone
 * has two cells in series. A divisor that is no number counts as 1; one of 0 or below is dropped.
 * The view model keeps the choice, or onConfirm when there is none.
 */
@Composable
fun PowerCalibrationDialog(
    viewModel: PowerStatsViewModel?,
    divisor: Float,
    dualBattery: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (Float, Boolean) -> Unit
) {
    // Remembered without keys, the text starts from Float.toString of divisor (1000f shows as
    // "1000.0") and then keeps the user's edits. The screen composes this dialog only while it is
    // open, so each opening starts from the current calibration.
    val divisorText = remember { mutableStateOf(divisor.toString()) }
    val dual = remember { mutableStateOf(dualBattery) }
    SuperDialog(show = remember { mutableStateOf(true) }, title = stringResource(R.string.power_calibration_title), onDismissRequest = onDismiss) {
        TextField(value = divisorText.value, onValueChange = { divisorText.value = it }, label = stringResource(R.string.power_stats_divisor), singleLine = true)
        MiuixSettingsItem(title = stringResource(R.string.power_stats_dual_battery), endActions = { MiuixSwitch(dual.value, { dual.value = it }) })
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            TextButton(text = stringResource(R.string.cancel), onClick = onDismiss, modifier = Modifier.weight(1f))
            // Save parses the text. "2000" gives 2000f and "abc" falls back to 1f, and both are
            // kept. "0" or "-5" are not saved. onDismiss runs in every case.
            TextButton(text = stringResource(R.string.save), modifier = Modifier.weight(1f), onClick = {
                val value = divisorText.value.toFloatOrNull() ?: 1f
                if (value > 0f) {
                    // With a view model, the choice goes to saveCalibrationSettings, which stores
                    // it as JSON and runs the queries again; otherwise onConfirm gets the same two
                    // values.
                    if (viewModel != null) viewModel.saveCalibrationSettings(value, dual.value) else onConfirm(value, dual.value)
                }
                onDismiss()
            })
        }
    }
}
