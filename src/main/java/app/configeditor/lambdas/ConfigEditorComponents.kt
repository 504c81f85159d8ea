/*
 * Compose UI built from Miuix widgets that turns a nested configuration map into editable
 * controls. MiuixRenderConfigItem picks a chip group, dropdown, switch, text field or nested group
 * for each key and value, and MiuixStaticConfigGroup feeds it every entry of a map, so nested maps
 * render recursively. Edits leave through callbacks as a key path plus a new value, or as add and
 * remove requests against a parent path. Explanations come from getCommentResourceForKey, display
 * names from ConfigLabels.label and card icons from groupIcons, all keyed by the raw config key.
 * Expand and add-dialog flags are local remembered state that start as false.
 */
@file:JvmName("ConfigEditorComponents")

package app.configeditor.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixButton
import com.norralix.controller.ui.components.MiuixDivider
import com.norralix.controller.ui.components.MiuixSettingsItem
import labels.ConfigLabels

import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.extra.SuperDialog

/**
 * Icon for a top-level config section, looked up by MiuixExpandableConfigCard with the first key
 * of its path. A key with no entry gives null, so that card gets no icon. Lookups are exact and
 * case-sensitive, and two keys may share one icon: "CompletelyFairSchedulerValue" and "fas" both
 * use Bolt.
 */
val groupIcons = mapOf(
    "meta" to Icons.Default.Info,
    "function" to Icons.Default.Tune,
    "AppLaunchBoostSettings" to Icons.Default.RocketLaunch,

    // 核心配置
    "CoreAllocation" to Icons.Default.Memory,

    // 核心分配/框架
    "CoreFramework" to Icons.Default.DeveloperBoard,

    "IO_Settings" to Icons.Default.Storage,
    "Other" to Icons.Default.Settings,
    "CompletelyFairSchedulerValue" to Icons.Default.Bolt,
    "CpuIdle" to Icons.Default.Power,
    "Cpuset" to Icons.Default.GroupWork,

    "Bus_dcvs_Path" to Icons.Default.Route,
    "pGovPath" to Icons.Default.Map,

    "powersave" to Icons.Default.EnergySavingsLeaf,
    "balance" to Icons.Default.Balance,
    "performance" to Icons.Default.Speed,
    "fast" to Icons.Default.FlashOn,
    "fas" to Icons.Default.Bolt
)

/**
 * 封装后的可折叠组。
 */
@Composable
fun MiuixCollapsibleGroupWrapper(
    title: String,
    content: @Composable () -> Unit,
) {
    // Starts collapsed and survives recomposition. It is passed as the MutableState itself rather
    // than its current value, so reads and writes made through it act on this remembered flag.
    val isExpanded = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        cornerRadius = 12.dp,
        colors = top.yukonga.miuix.kmp.basic.CardDefaults.defaultColors(
            color = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        CollapsibleGroupContent(title, isExpanded, content)
    }
}

/**
 * 布尔值编辑器。
 */
@Composable
fun MiuixConfigBooleanEditor(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The id is turned into text only when the key has a comment; a key without one gives a null
    // summary.
    val comment = getCommentResourceForKey(label)?.let { stringResource(it) }
    MiuixSettingsItem(
        title = ConfigLabels.label(label),
        summary = comment,
        endActions = {
            top.yukonga.miuix.kmp.basic.Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
    )
}

/**
 * 下拉选择器。
 */
@Composable
fun MiuixConfigDropdownSelector(
    label: String,
    selectedValue: String,
    options: List<String>,
    onValueSelected: (String) -> Unit
) {
    // Decides whether the choice dialog is in the composition. The row sets it true, and
    // dismissing, cancelling or picking an option sets it false.
    val expanded = remember { mutableStateOf(false) }
    val comment = getCommentResourceForKey(label)
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The summary shows the selectedValue passed in, not a local copy, so it changes only
        // after the caller handles onValueSelected and recomposes with the new value.
        MiuixSettingsItem(
            title = ConfigLabels.label(label),
            summary = stringResource(R.string.current_value, selectedValue),
            onClick = { expanded.value = true }
        )
        // The explanation goes on its own line under the row because the row summary already holds
        // the current value.
        if (comment != null) {
            top.yukonga.miuix.kmp.basic.Text(
                text = stringResource(comment),
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        if (expanded.value) {
            // Remembered inside the if branch, so it is created as true each time the dialog opens
            // and discarded when expanded turns false. Closing is driven by expanded, and this
            // flag is not set to false here.
            val showDialog = remember { mutableStateOf(true) }
            SuperDialog(
                show = showDialog,
                title = stringResource(R.string.select_value_for, ConfigLabels.label(label)),
                onDismissRequest = { expanded.value = false },
                backgroundColor = MaterialTheme.colorScheme.surface.copy(alpha = 1f),
                titleColor = MaterialTheme.colorScheme.onSurface
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    top.yukonga.miuix.kmp.basic.Text(
                        text = stringResource(R.string.select_value_for, ConfigLabels.label(label)),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.padding(bottom = 12.dp)
                    )
                    // One full-width button per option, in list order. The option equal to
                    // selectedValue gets a primary tint at 20% alpha and primary text; the others
                    // are transparent. With an empty options list only the heading and Cancel
                    // appear.
                    options.forEach { option ->
                        val selected = option == selectedValue
                        // Reports the choice before clearing expanded, so the caller gets the
                        // option in the same click that closes the dialog.
                        top.yukonga.miuix.kmp.basic.TextButton(
                            onClick = { onValueSelected(option); expanded.value = false },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            text = option,
                            colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColors(
                                color = if (selected) MaterialTheme.colorScheme.primary.copy(
                                    alpha = 0.2f
                                ) else Color.Transparent,
                                textColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                            )
                        )
                    }
                    // Cancel closes the dialog without calling onValueSelected, so the value stays
                    // unchanged.
                    top.yukonga.miuix.kmp.basic.TextButton(
                        text = stringResource(R.string.cancel),
                        onClick = { expanded.value = false },
                        modifier = Modifier.align(Alignment.End).padding(top = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * 文本输入编辑器。
 */
@Composable
fun MiuixConfigItemEditor(
    label: String, value: String, onValueChange: (String) -> Unit,
    onDelete: (() -> Unit)? = null, commentKey: String? = null
) {
    // When commentKey is given it replaces label for the comment lookup only; the field label
    // still comes from label.
    val comment = getCommentResourceForKey(commentKey ?: label)
    // Case-sensitive substring test that picks the keyboard. "BoostRateMs" (contains "Ms") and
    // "SmallCoreMaxFreq" (contains "Freq") get KeyboardType.Decimal, while "loglevel" gets text.
    // Only the keyboard changes: the typed string reaches onValueChange unparsed.
    val isFloatLabel =
        listOf("Ms", "Freq", "Multi").any { label.contains(it) }
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Controlled field with no local text. The caller must feed the new string back as
            // value, or typing will not show.
            TextField(
                value = value,
                onValueChange = { newValue -> onValueChange(newValue) },
                modifier = Modifier.weight(1f),
                cornerRadius = 12.dp,
                label = ConfigLabels.label(label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = if (isFloatLabel) KeyboardType.Decimal else KeyboardType.Text
                ),
                singleLine = true,
            )
            // The delete button appears only when onDelete is supplied; MiuixRenderConfigItem
            // calls this editor without one.
            if (onDelete != null) {
                IconButton(onClick = onDelete) {
                    top.yukonga.miuix.kmp.basic.Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = stringResource(R.string.delete)
                    )
                }
            }
        }
        if (comment != null) {
            top.yukonga.miuix.kmp.basic.Text(
                text = stringResource(comment),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * 选项芯片组。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MiuixConfigOptionChipGroup(
    label: String, selectedValue: String, options: List<String>,
    onValueSelected: (String) -> Unit
) {
    // Tapping the row toggles it, and picking a chip resets it to false, so the chip list closes
    // once a value is chosen.
    val expanded = remember { mutableStateOf(false) }
    val comment = getCommentResourceForKey(label)
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank selectedValue, such as "" or "  ", shows the default_empty string instead of
        // nothing.
        MiuixSettingsItem(
            title = ConfigLabels.label(label),
            summary = stringResource(
                R.string.current_is,
                selectedValue.ifBlank { stringResource(R.string.default_empty) }),
            onClick = { expanded.value = !expanded.value },
            endActions = {
                Icon(
                    imageVector = if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = null
                )
            }
        )
        if (comment != null) {
            top.yukonga.miuix.kmp.basic.Text(
                text = stringResource(comment),
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Chips are in the composition only while expanded is true; AnimatedVisibility animates
        // them in and out.
        AnimatedVisibility(visible = expanded.value) {
            FlowRow(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                options.forEach { option ->
                    val selected = option == selectedValue
                    // Dark mode is inferred when the surface color's luminance is below 0.5. In
                    // that case unselected chips use a fixed Color constant instead of the surface
                    // color, while selected chips always use primary at 20% alpha.
                    val isDark = MaterialTheme.colorScheme.surface.luminance() < 0.5f
                    val backgroundColor =
                        if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.2f) else if (isDark) Color(
                            0xFF1E1E1E
                        ) else MaterialTheme.colorScheme.surface
                    // An empty option, such as the one the governor case prepends, is labelled
                    // with default_parens so it can still be seen and tapped.
                    top.yukonga.miuix.kmp.basic.TextButton(
                        onClick = { onValueSelected(option); expanded.value = false },
                        colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColors(
                            color = backgroundColor,
                            textColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        ),
                        text = option.ifEmpty { stringResource(R.string.default_parens) }
                    )
                }
            }
        }
    }
}

/**
 * 动态路径项组。
 */
@Composable
fun MiuixDynamicPathItemGroup(
    title: String,
    data: Map<String, Any?>,
    currentPath: List<String>,
    onDeleteGroup: () -> Unit,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit
) {
    // Starts collapsed. The whole header row toggles it, so the group's entries stay out of the
    // composition until opened.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value },
            verticalAlignment = Alignment.CenterVertically
        ) {
            top.yukonga.miuix.kmp.basic.Text(
                title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.weight(1f))
            top.yukonga.miuix.kmp.basic.Icon(
                imageVector = if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = stringResource(if (expanded.value) R.string.fold else R.string.expand)
            )
            // Removes the whole group through onDeleteGroup. This is separate from the row click,
            // which only toggles expansion.
            IconButton(onClick = onDeleteGroup) {
                top.yukonga.miuix.kmp.basic.Icon(
                    imageVector = Icons.Default.Delete, stringResource(R.string.delete)
                )
            }
        }
        // PathItemGroupContent gets this group's own path, so edits inside it address keys under
        // currentPath. Its arguments are positional, in the order data, onAddKeyValue,
        // currentPath, onValueChange, onRemoveKey.
        AnimatedVisibility(visible = expanded.value) {
            PathItemGroupContent(
                data,
                onAddKeyValue,
                currentPath,
                onValueChange,
                onRemoveKey
            )
        }
        // The divider sits outside AnimatedVisibility, so it is drawn whether the group is open or
        // closed.
        MiuixDivider()
    }
}

/**
 * 可展开的配置卡片。
 */
@Composable
fun MiuixExpandableConfigCard(
    title: String,
    config: Map<String, Any?>,
    path: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    availableFrequencies: Map<String, List<String>>,
    availableGovernors: List<String>,
    viewModel: SchedulerViewModel
) {
    // path.first() throws NoSuchElementException on an empty list, so callers must pass at least
    // one key. That key selects both the comment and the icon: ["CpuIdle"] gives comment_CpuIdle
    // and the Power icon.
    val firstKey = path.first()
    val comment = getCommentResourceForKey(firstKey)
    val icon: ImageVector? = groupIcons[firstKey]
    // Starts collapsed and, like every other input here, is forwarded unchanged to
    // ExpandableCardContent as the MutableState itself.
    val isExpanded = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        colors = top.yukonga.miuix.kmp.basic.CardDefaults.defaultColors(
            color = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        ExpandableCardContent(
            isExpanded,
            icon,
            title,
            comment,
            firstKey,
            config,
            path,
            onValueChange,
            onAddKeyValue,
            onRemoveKey,
            viewModel,
            availableFrequencies,
            availableGovernors
        )
    }
}

/**
 * GovsetsConfig 组。
 */
@Composable
fun MiuixGovsetsConfigGroup(
    data: Map<String, Any?>, currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit
) {
    // The add dialog is composed only while this is true; dismissing and confirming both reset it.
    val showAddDialog = remember { mutableStateOf(false) }
    if (showAddDialog.value) {
        // Confirming adds the typed name under currentPath with an empty map as its value.
        // MiuixInputDialog calls onConfirm only for non-blank text.
        MiuixInputDialog(
            title = stringResource(R.string.add_new_govsets_governor),
            label = stringResource(R.string.governor_name_hint),
            onDismiss = { showAddDialog.value = false },
            onConfirm = { newName ->
                onAddKeyValue(currentPath, newName, mapOf<String, Any?>())
                showAddDialog.value = false
            })
    }
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MiuixButton(
            onClick = { showAddDialog.value = true },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.add_govsets_governor))
        }
        MiuixDivider()
        // Only entries whose value is a Map get a card; scalar or null values at this level are
        // skipped. The unchecked cast below treats the map's keys as Strings.
        data.forEach { (govName, govData) ->
            if (govData is Map<*, *>) {
                // Each governor card has its own expansion flag, starting collapsed.
                val isExpanded = remember { mutableStateOf(false) }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    cornerRadius = 12.dp,
                    colors = top.yukonga.miuix.kmp.basic.CardDefaults.defaultColors(
                        color = MaterialTheme.colorScheme.surfaceVariant
                    )
                ) {
                    // GovsetsGroupHeader is called with this entry's data and callbacks, and its
                    // result is then invoked with the Card's content scope, so what it returns is
                    // drawn inside this card.
                    @Suppress("UNCHECKED_CAST")
                    GovsetsGroupHeader(
                        isExpanded,
                        govName,
                        onRemoveKey,
                        currentPath,
                        govData as Map<String, Any?>,
                        onAddKeyValue,
                        onValueChange
                    )(this)
                }
            }
        }
    }
}

/**
 * 通用输入对话框。
 */
@Composable
fun MiuixInputDialog(
    title: String,
    label: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The typed text lives only in this dialog and starts empty each time the dialog enters the
    // composition.
    val text = remember { mutableStateOf("") }
    // Stays true for the dialog's whole life: this function never hides itself. The caller must
    // stop composing it from onDismiss or onConfirm, as both config groups here do by clearing
    // showAddDialog.
    val showDialog = remember { mutableStateOf(true) }
    SuperDialog(
        show = showDialog, title = title,
        backgroundColor = MaterialTheme.colorScheme.surface,
        onDismissRequest = onDismiss,
        titleColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                label = label
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.align(Alignment.End)
            ) {
                top.yukonga.miuix.kmp.basic.TextButton(
                    text = stringResource(R.string.cancel),
                    onClick = onDismiss
                )
                // Blank text such as "" or "   " does nothing. Any other text is passed untrimmed,
                // so "  g1" arrives with its leading spaces.
                MiuixButton(
                    colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.buttonColors(
                        color = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    ),
                    onClick = { if (text.value.isNotBlank()) onConfirm(text.value) },
                ) {
                    Text(stringResource(R.string.add))
                }
            }
        }
    }
}

/**
 * pGovPath 组。
 */
@Composable
fun MiuixPGovPathConfigGroup(
    data: Map<String, Any?>, currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit
) {
    val showAddDialog = remember { mutableStateOf(false) }
    if (showAddDialog.value) {
        // Same add-dialog pattern as the Govsets group, except the new key's value is an empty
        // Map<String, String>.
        MiuixInputDialog(
            title = stringResource(R.string.add_new_pgov_governor),
            label = stringResource(R.string.governor_name),
            onDismiss = { showAddDialog.value = false },
            onConfirm = { newName ->
                onAddKeyValue(currentPath, newName, mapOf<String, String>())
                showAddDialog.value = false
            })
    }
    // The button, divider and groups are emitted straight into the caller's layout, because this
    // function has no container of its own.
    MiuixButton(
        onClick = { showAddDialog.value = true },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
    ) {
        Text(stringResource(R.string.add_new_core_type_freq))
    }
    MiuixDivider()
    // Each Map-valued entry becomes a collapsible MiuixDynamicPathItemGroup; other values are
    // skipped.
    data.forEach { (groupKey, groupValue) ->
        if (groupValue is Map<*, *>) {
            // The child path adds the group key, so ["pGovPath"] with "g1" gives ["pGovPath",
            // "g1"] for edits inside the group. Deleting the group instead removes "g1" from the
            // parent currentPath.
            val groupPath = currentPath + groupKey
            @Suppress("UNCHECKED_CAST")
            MiuixDynamicPathItemGroup(
                title = groupKey,
                data = groupValue as Map<String, Any?>,
                currentPath = groupPath,
                onDeleteGroup = { onRemoveKey(currentPath, groupKey) },
                onValueChange = onValueChange,
                onAddKeyValue = onAddKeyValue,
                onRemoveKey = onRemoveKey
            )
        }
    }
}

/**
 * Maps a raw config key to the string resource id of its explanation, or null when the key has
 * none. Matching is exact and case-sensitive: "Cpuset" and "cpuset" are separate entries, and
 * "cpuset0" gets nothing. The editors here show no comment line when the result is null.
 */
@Composable
fun getCommentResourceForKey(key: String): Int? {
    return when (key) {
        "AppLaunchBoostSettings" -> R.string.comment_AppLaunchBoostSettings
        "SuperBigCoreMinFreq" -> R.string.comment_SuperBigCoreMinFreq
        "SuperBigCore" -> R.string.comment_SuperBigCore
        "SmallCorePath" -> R.string.comment_SmallCorePath
        "Governor" -> R.string.comment_Governor
        "LoadBalancing" -> R.string.comment_LoadBalancing
        "IO_optimization" -> R.string.comment_IO_optimization
        "Uclamp" -> R.string.comment_Uclamp
        "AdjQcomBus_dcvs" -> R.string.comment_AdjQcomBus_dcvs
        "CpuIdle" -> R.string.comment_CpuIdle
        "language" -> R.string.comment_language
        "BigCoreMaxFreq" -> R.string.comment_BigCoreMaxFreq
        "performance" -> R.string.comment_performance
        "EasScheduler" -> R.string.comment_EasScheduler
        "cpuset" -> R.string.comment_cpuset
        "BigCoreMinFreq" -> R.string.comment_BigCoreMinFreq
        "SuperBigCorePath" -> R.string.comment_SuperBigCorePath
        "background" -> R.string.comment_background
        "restricted" -> R.string.comment_restricted
        "global" -> R.string.comment_global
        "CoreAllocation" -> R.string.comment_CoreAllocation
        "top_app" -> R.string.comment_top_app
        "Bus_dcvs" -> R.string.comment_Bus_dcvs
        "MediumCoreMaxFreq" -> R.string.comment_MediumCoreMaxFreq
        "Govsets_MediumCore" -> R.string.comment_Govsets_MediumCore
        "CompletelyFairSchedulerValue" -> R.string.comment_CompletelyFairSchedulerValue
        "MediumCorePath" -> R.string.comment_MediumCorePath
        "BoostRateMs" -> R.string.comment_BoostRateMs
        "Bus_dcvs_Path" -> R.string.comment_Bus_dcvs_Path
        "MediumCoreMinFreq" -> R.string.comment_MediumCoreMinFreq
        "system_background" -> R.string.comment_system_background
        "pGovPath" -> R.string.comment_pGovPath
        "EnableFeas" -> R.string.comment_EnableFeas
        "balance" -> R.string.comment_balance
        "AffinitySetter" -> R.string.comment_AffinitySetter
        "ufsClkGate" -> R.string.comment_ufsClkGate
        "AdjIOScheduler" -> R.string.comment_AdjIOScheduler
        "sched_nr_migrate" -> R.string.comment_sched_nr_migrate
        "fas" -> R.string.comment_fas
        "Freq" -> R.string.comment_Freq
        "fast" -> R.string.comment_fast
        "meta" -> R.string.comment_meta
        "Other" -> R.string.comment_Other
        "CoreFramework" -> R.string.comment_CoreFramework
        "sched_schedstats" -> R.string.comment_sched_schedstats
        "MediumCore" -> R.string.comment_MediumCore
        "SmallCore" -> R.string.comment_SmallCore
        "UclampBackGroundMax" -> R.string.comment_UclampBackGroundMax
        "UclampBackGroundMin" -> R.string.comment_UclampBackGroundMin
        "BigCorePath" -> R.string.comment_BigCorePath
        "UclampTopApplatency_sensitive" -> R.string.comment_UclampTopApplatency_sensitive
        "DisableQcomGpu" -> R.string.comment_DisableQcomGpu
        "sched_min_granularity_ns" -> R.string.comment_sched_min_granularity_ns
        "powersave" -> R.string.comment_powersave
        "Govsets_BigCore" -> R.string.comment_Govsets_BigCore
        "IO_Settings" -> R.string.comment_IO_Settings
        "UclampForeGroundMax" -> R.string.comment_UclampForeGroundMax
        "UclampForeGroundMin" -> R.string.comment_UclampForeGroundMin
        "CpuIdleScaling_Governor" -> R.string.comment_CpuIdleScaling_Governor
        "Govsets_SmallCore" -> R.string.comment_Govsets_SmallCore
        "cpusetCore" -> R.string.comment_cpusetCore
        "UclampTopAppMax" -> R.string.comment_UclampTopAppMax
        "UclampTopAppMin" -> R.string.comment_UclampTopAppMin
        "function" -> R.string.comment_function
        "SmallCoreMaxFreq" -> R.string.comment_SmallCoreMaxFreq
        "sched_wakeup_granularity_ns" -> R.string.comment_sched_wakeup_granularity_ns
        "BigCore" -> R.string.comment_BigCore
        "current_governor" -> R.string.comment_current_governor
        "SmallCoreMinFreq" -> R.string.comment_SmallCoreMinFreq
        "AppLaunchBoost" -> R.string.comment_AppLaunchBoost
        "Scheduler" -> R.string.comment_Scheduler
        "Govsets" -> R.string.comment_Govsets
        "FreqMulti" -> R.string.comment_FreqMulti
        "SuperBigCoreMaxFreq" -> R.string.comment_SuperBigCoreMaxFreq
        "foreground" -> R.string.comment_foreground
        "Cpuset" -> R.string.comment_Cpuset
        "loglevel" -> R.string.comment_loglevel
        "Govsets_SuperBigCore" -> R.string.comment_Govsets_SuperBigCore
        else -> null
    }
}

/**
 * 渲染单个配置项。
 */
@Composable
fun MiuixRenderConfigItem(
    itemKey: String,
    value: Any?,
    currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    availableFrequencies: Map<String, List<String>>,
    availableGovernors: List<String>
) {
    // Picks which availableFrequencies entry supplies options, by substring. "SuperBigCore" is
    // tested before "BigCore" because every SuperBigCore key also contains "BigCore". So
    // "SuperBigCoreMaxFreq" gives "SuperBigCorePath", "BigCoreMaxFreq" gives "BigCorePath", and
    // keys with none of the four give null.
    val freqKey = when {
        itemKey.contains("SmallCore") -> "SmallCorePath"
        itemKey.contains("MediumCore") -> "MediumCorePath"
        itemKey.contains("SuperBigCore") -> "SuperBigCorePath"
        itemKey.contains("BigCore") -> "BigCorePath"
        else -> null
    }
    // Empty when no core matches or the map has no list under that path key, which turns off the
    // dropdown branch below.
    val currentFreqOptions = freqKey?.let { availableFrequencies[it] } ?: emptyList()
    // True for every child of a map whose key is "Governor", because that key is the last element
    // of the path they receive.
    val isGovernorContext = currentPath.lastOrNull() == "Governor"
    // The plain text editor shows null as "".
    val strValue = value?.toString() ?: ""
    // Branches are tried top to bottom and the first match wins, so the key-specific rules come
    // before the type-based ones.
    when {
        itemKey == "language" -> {
            MiuixConfigOptionChipGroup(itemKey, value.toString(), listOf("en", "zh")) {
                onValueChange(
                    currentPath + itemKey,
                    it
                )
            }
        }

        itemKey == "loglevel" -> {
            MiuixConfigOptionChipGroup(
                itemKey,
                value.toString(),
                listOf("OFF", "DEBUG", "INFO", "WARN", "ERROR", "TRACE")
            ) { onValueChange(currentPath + itemKey, it) }
        }

        // Needs both a key containing "Freq" and a non-empty option list. "SmallCoreMinFreq" with
        // availableFrequencies["SmallCorePath"] = ["300000", "1800000"] gets a dropdown; with no
        // list, a String value falls through to the text editor. The key "Freq" matches no core,
        // so a map under it reaches the map branch.
        itemKey.contains("Freq") && currentFreqOptions.isNotEmpty() -> {
            MiuixConfigDropdownSelector(
                itemKey,
                value.toString(),
                currentFreqOptions
            ) { onValueChange(currentPath + itemKey, it) }
        }

        // String values inside a Governor map get chips listing "" followed by the known
        // governors, so a value can be cleared back to empty. Non-String values, or an empty
        // governor list, fall through.
        isGovernorContext && availableGovernors.isNotEmpty() && value is String -> {
            MiuixConfigOptionChipGroup(
                itemKey,
                value,
                listOf("") + availableGovernors
            ) { onValueChange(currentPath + itemKey, it) }
        }

        value is Boolean -> {
            MiuixConfigBooleanEditor(itemKey, value as Boolean) { onValueChange(currentPath + itemKey, it) }
        }

        // Nested maps recurse through MiuixStaticConfigGroup with itemKey added to the path, so
        // each level adds one key to the paths sent to the callbacks.
        value is Map<*, *> -> {
            @Suppress("UNCHECKED_CAST")
            val mapValue = value as Map<String, Any?>
            // Govsets gets its own add and remove editor. The four listed keys go behind a
            // collapsible wrapper, with an empty inner title because the wrapper already shows the
            // label. Any other map is listed inline under its label.
            when (itemKey) {
                "Govsets" -> {
                    MiuixCollapsibleGroupWrapper(stringResource(R.string.govsets_title)) {
                        MiuixGovsetsConfigGroup(mapValue, currentPath + itemKey, onValueChange, onAddKeyValue, onRemoveKey)
                    }
                }
                "Governor", "Uclamp", "Bus_dcvs", "Freq" -> {
                    MiuixCollapsibleGroupWrapper(ConfigLabels.label(itemKey)) {
                        MiuixStaticConfigGroup("", mapValue, currentPath + itemKey, onValueChange, onAddKeyValue, onRemoveKey, availableFrequencies, availableGovernors)
                    }
                }
                else -> {
                    MiuixStaticConfigGroup(ConfigLabels.label(itemKey), mapValue, currentPath + itemKey, onValueChange, onAddKeyValue, onRemoveKey, availableFrequencies, availableGovernors)
                }
            }
        }

        else -> {
            // Fallback for strings, numbers, null and anything else. The value is edited as text,
            // and the callback receives the raw String, so a numeric entry comes back as a String.
            MiuixConfigItemEditor(itemKey, strValue, { onValueChange(currentPath + itemKey, it) })
        }
    }
}

/**
 * 遍历展示静态 Map 的每个条目。
 */
@Composable
fun MiuixStaticConfigGroup(
    title: String, data: Map<String, Any?>, currentPath: List<String>,
    onValueChange: (List<String>, Any?) -> Unit,
    onAddKeyValue: (List<String>, String, Any?) -> Unit,
    onRemoveKey: (List<String>, String) -> Unit,
    availableFrequencies: Map<String, List<String>>, availableGovernors: List<String>
) {
    // A blank title, as the collapsible-wrapper case passes, skips the heading.
    if (title.isNotBlank()) {
        top.yukonga.miuix.kmp.basic.Text(
            text = title,
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium)
        )
    }
    // Entries render in the map's iteration order, all with the same parent path, directly in the
    // caller's layout.
    data.forEach { (itemKey, value) ->
        MiuixRenderConfigItem(
            itemKey,
            value,
            currentPath,
            onValueChange,
            onAddKeyValue,
            onRemoveKey,
            availableFrequencies,
            availableGovernors
        )
    }
}
