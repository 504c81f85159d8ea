/*
 * ComposeLambda packs seven small composable UI pieces behind one (Composer, Int) function object,
 * chosen by an integer kind and four untyped argument slots. The secondary constructors map typed
 * parameters onto those slots. Two of them take the kind from the caller, and the other two fix it
 * at 1 or 2. When Compose calls invoke, the object forwards to its stored composable lambda, which
 * runs Content. Content casts the slots back to the types the chosen branch expects and renders
 * that branch, so a mismatch between kind and slot contents surfaces only as a ClassCastException
 * during composition.
 */
package app.rules.components

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.components.EmptyDialogContent
import com.norralix.controller.ui.components.MiuixComponents
import com.norralix.controller.ui.components.SelectLanguageAction
import com.norralix.controller.ui.screens.PowerStatsViewModel
import com.norralix.controller.ui.screens.ScreenComposables
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.screens.apprules.StateSetterAction
import kotlin.enums.EnumEntries
import lambdas.ColumnScopeLambda
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.SwitchDefaults
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The slots are typed Any?, so their meaning for each kind is fixed only by the casts in Content.
 * Implementing Function2<Composer, Int, Unit> lets an instance be handed to any API expecting a
 * composable lambda's runtime form.
 */
class ComposeLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter order differs from the slot order: the MutableState lands in thirdArg and the
     * () -> Unit in secondArg. This shape fits kind 0 (EnumEntries, dismiss, state, confirm) and
     * kind 3 (Map, dismiss, state, (String) -> Unit), since both read those slots in that way.
     */
    constructor(firstArg: Any?, thirdArg: MutableState<*>, secondArg: () -> Unit, fourthArg: Function1<*, *>, kind: Int) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg
    )

    /**
     * This shape fits kinds 4 and 5 and the else branch, which all read the MutableState from
     * thirdArg. Any kind outside 0 to 5, for example 6 or 99, falls through to the dropdown
     * branch.
     */
    constructor(firstArg: Any?, secondArg: Any?, fourthArg: Any?, thirdArg: MutableState<*>, kind: Int) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg
    )

    /**
     * The first parameter goes into secondArg, and Content passes secondArg as onHomeClick and
     * firstArg as onSettingsClick. Tracing ComposeLambda(a, b, c, d) gives home = a, settings = b,
     * profile = c and more = d, so the call order still reads left to right across the bar.
     */
    constructor(secondArg: Function0<Unit>, firstArg: Function0<Unit>, thirdArg: Function0<Unit>, fourthArg: Function0<Unit>) : this(
        2,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg
    )

    /**
     * The kind is fixed at 1, and the parameters fill the slots in declaration order, matching the
     * casts of the calibration branch.
     */
    constructor(viewModel: PowerStatsViewModel, onDismiss: Function2<Composer, Int, Unit>, state: MutableState<String>, state2: MutableState<String>) : this(
        1,
        viewModel,
        onDismiss,
        state,
        state2
    )

    // The composable body; at runtime a composable lambda is a (Composer, Int) function.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The changed bitmask is passed through untouched, so the content lambda's skip and recompose
     * decisions see the caller's bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Each branch reads the four slots in its own order, which must match the constructor the
        // caller used for that kind.
        when (kind) {
            0 -> AssignModeDialogContent(
                firstArg as EnumEntries<*>,
                secondArg as () -> Unit,
                thirdArg as MutableState<*>,
                fourthArg as Function1<*, *>
            )
            1 -> PowerCalibrationDialogContent(
                firstArg as PowerStatsViewModel,
                secondArg as Function2<Composer, Int, Unit>,
                thirdArg as MutableState<String>,
                fourthArg as MutableState<String>
            )
            // Here firstArg and secondArg are read in swapped order, which undoes the swap made by
            // the four-function constructor.
            2 -> PowerStatsBottomBarContent(
                secondArg as () -> Unit,
                firstArg as () -> Unit,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit
            )
            3 -> LanguageSelectionDialogContent(
                firstArg as Map<String, String>,
                thirdArg as MutableState<String>,
                secondArg as () -> Unit,
                fourthArg as (String) -> Unit
            )
            4 -> SchedulerFrameworkSwitch(
                firstArg as SharedPreferences,
                secondArg as SchedulerViewModel,
                fourthArg as Context,
                thirdArg as MutableState<Boolean>
            )
            5 -> MiuixInputDialogContent(
                firstArg as String,
                secondArg as () -> Unit,
                fourthArg as (String) -> Unit,
                thirdArg as MutableState<String>
            )
            else -> DropdownSelectorContent(
                firstArg as List<String>,
                secondArg as String,
                fourthArg as (String) -> Unit,
                thirdArg as MutableState<String>
            )
        }
    }

    /**
     * This is a card holding the option list, followed by a row with cancel and confirm buttons.
     * The confirm handler is created once and rebuilt only when onConfirm changes, so it keeps the
     * selectedMode instance it first captured.
     */
    @Composable
    private fun AssignModeDialogContent(
        entries: EnumEntries<*>,
        onDismiss: () -> Unit,
        selectedMode: MutableState<*>,
        onConfirm: Function1<*, *>
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier.padding(bottom = 16.dp),
                colors = CardDefaults.defaultColors(color = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // The list content is invoked in place, inside the card's column scope, with
                // changed = 0, so it gets no stability hints from this caller.
                ColumnScopeLambda(1, entries, selectedMode).invoke(this, currentComposer, 0)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they split the row width left over by the item
                // between them equally.
                TextButton(
                    text = stringResource(R.string.cancel),
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                )
                androidx.compose.foundation.text.modifiers.f_2.x(20, Modifier, currentComposer, 6)
                TextButton(
                    text = stringResource(R.string.confirm),
                    onClick = remember(onConfirm) { ConfirmAction(selectedMode, onConfirm, 0) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.textButtonColorsPrimary()
                )
            }
        }
    }

    /**
     * This renders a single always-enabled button. Its click handler is built from all four
     * values, but it is remembered only on viewModel and onDismiss, so a new state or state2
     * instance alone does not rebuild it.
     */
    @Composable
    private fun PowerCalibrationDialogContent(
        viewModel: PowerStatsViewModel,
        onDismiss: Function2<Composer, Int, Unit>,
        state: MutableState<String>,
        state2: MutableState<String>
    ) {
        // The button content is the shared EmptyDialogContent.buttonContent, so only the click
        // handler is specific to this call.
        MiuixComponents.MiuixButton(
            onClick = remember(viewModel, onDismiss) {
                androidx.compose.material3.internal.m_2(viewModel, onDismiss, state, state2, 1)
            },
            enabled = true,
            content = EmptyDialogContent.buttonContent
        )
    }

    @Composable
    private fun PowerStatsBottomBarContent(
        onHomeClick: () -> Unit,
        onSettingsClick: () -> Unit,
        onProfileClick: () -> Unit,
        onMoreClick: () -> Unit
    ) {
        // Four icon buttons sit 16dp apart. Each icon body is a shared lambda from
        // ScreenComposables, so only the click handlers differ between instances.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onHomeClick, content = ScreenComposables.firstLambda)
            IconButton(onClick = onSettingsClick, content = ScreenComposables.secondLambda)
            IconButton(onClick = onProfileClick, content = ScreenComposables.thirdLambda)
            IconButton(onClick = onMoreClick, content = ScreenComposables.fourthLambda)
        }
    }

    /**
     * This renders one row per map entry in the map's iteration order. A row counts as selected
     * when its key equals selectedLanguage.value. For example, with {"en" to "English", "fr" to
     * "Français"} and the value "fr", the check appears beside Français and a spacer beside
     * English. If the value matches no key, no row shows the check.
     */
    @Composable
    private fun LanguageSelectionDialogContent(
        languages: Map<String, String>,
        selectedLanguage: MutableState<String>,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit
    ) {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.padding(bottom = 16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Reading selectedLanguage.value during composition subscribes this content to
                // that state, so changing it recomposes the rows and moves the check.
                languages.forEach { (code, displayName) ->
                    val isSelected = code == selectedLanguage.value
                    androidx.compose.foundation.layout.Row(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = isSelected,
                                onClick = remember(code) { SelectLanguageAction(code, selectedLanguage, 1) }
                            )
                            .padding(vertical = 8.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        if (isSelected) {
                            top.yukonga.miuix.kmp.basic.Icon(
                                imageVector = androidx.compose.material.icons.Icons.Default.Check,
                                contentDescription = "Selected",
                                modifier = androidx.compose.ui.Modifier.size(24.dp),
                                tint = androidx.compose.material3.MaterialTheme.colorScheme.primary
                            )
                        } else {
                            // The spacer has the same 24dp size as the icon, which keeps the
                            // display names lined up in one column whether or not a row is
                            // selected.
                            androidx.compose.foundation.layout.Spacer(
                                modifier = androidx.compose.ui.Modifier.size(24.dp)
                            )
                        }
                        top.yukonga.miuix.kmp.basic.Text(
                            text = displayName,
                            modifier = androidx.compose.ui.Modifier.padding(start = 16.dp)
                        )
                    }
                }
            }
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.Top
            ) {
                top.yukonga.miuix.kmp.basic.TextButton(
                    text = "\u53d6\u6d88 (Cancel)",
                    onClick = onDismiss,
                    modifier = androidx.compose.ui.Modifier.weight(1f)
                )
                // The confirm handler gets selectedLanguage and tag 1. The same ConfirmAction is
                // used with tag 0 in the mode dialog and tag 2 in the input dialog.
                top.yukonga.miuix.kmp.basic.TextButton(
                    text = "\u786e\u5b9a (Confirm)",
                    onClick = remember(onConfirm) { ConfirmAction(selectedLanguage, onConfirm, 1) },
                    modifier = androidx.compose.ui.Modifier.weight(1f),
                    colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColorsPrimary()
                )
            }
        }
    }

    @Composable
    private fun SchedulerFrameworkSwitch(
        preferences: SharedPreferences,
        viewModel: SchedulerViewModel,
        context: Context,
        enabledState: MutableState<Boolean>
    ) {
        // Reading enabledState.value here ties the switch position to that state. Whatever the
        // change handler writes back is what the switch shows on the next composition.
        Switch(
            checked = enabledState.value,
            onCheckedChange = remember(preferences, viewModel, context) {
                androidx.compose.foundation.text.n0_2(6, preferences, viewModel, context, enabledState)
            },
            colors = SwitchDefaults.switchColors(
                checkedThumbColor = Color.White,
                uncheckedThumbColor = Color.White,
                checkedTrackColor = MaterialTheme.colorScheme.primary,
                uncheckedTrackColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
            )
        )
    }

    /**
     * This is a single-line text field bound to inputState, above a cancel and confirm row laid
     * out like the mode dialog's.
     */
    @Composable
    private fun MiuixInputDialogContent(
        label: String,
        onCancel: () -> Unit,
        onConfirm: (String) -> Unit,
        inputState: MutableState<String>
    ) {
        androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier,
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                top.yukonga.miuix.kmp.basic.TextField(value = inputState.value,
                    onValueChange = remember { StateTextChangeAction(inputState, 6) },
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    cornerRadius = 12.dp,
                    label = label,
                    singleLine = true
                )
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    top.yukonga.miuix.kmp.basic.TextButton(
                        text = androidx.compose.ui.res.stringResource(
                            com.norralix.controller.R.string.cancel
                        ),
                        onClick = onCancel,
                        modifier = androidx.compose.ui.Modifier.weight(1f)
                    )
                    androidx.compose.foundation.text.modifiers.f_2.x(
                            20, androidx.compose.ui.Modifier, currentComposer, 6
                        )
                    top.yukonga.miuix.kmp.basic.TextButton(
                        text = androidx.compose.ui.res.stringResource(
                            com.norralix.controller.R.string.confirm
                        ),
                        onClick = remember(onConfirm) { ConfirmAction(inputState, onConfirm, 2) },
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColorsPrimary()
                    )
                }
            }
    }

    /**
     * This is a scrolling option list with a cancel button underneath.
     */
    @Composable
    private fun DropdownSelectorContent(
        options: List<String>,
        selected: String,
        onSelect: (String) -> Unit,
        dropdownState: MutableState<String>
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height is capped at 300dp, so longer option lists scroll inside the dialog
            // instead of pushing the cancel button out of view.
            LazyColumn(
                modifier = Modifier
                    .heightIn(max = 300.dp)
                    .padding(bottom = 16.dp),
                content = remember(options, selected, onSelect) {
                    androidx.compose.foundation.text.n0_2(7, options, selected, onSelect, dropdownState)
                }
            )

            // The cancel handler is built once with no keys, from dropdownState and the fixed tag
            // 22, and spans the full width because there is no confirm button.
            TextButton(
                text = stringResource(R.string.cancel),
                onClick = remember { StateSetterAction(dropdownState, 22) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
