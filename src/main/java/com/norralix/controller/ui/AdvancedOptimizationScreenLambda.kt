/*
 * Builds a card of four switch rows for scheduler tuning scripts, each keyed by a script name and
 * backed by the shared view model, with dividers between them. The first three rows pass only the
 * key, title, description and view model. The bus row also gets an enable hook, a checked value
 * read from qcomBusEnabled and a setter for that state. This lets the caller's state drive that
 * switch, and turning it on goes through the warning dialog flag.
 */
package com.norralix.controller.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.components.CardDivider
import com.norralix.controller.ui.components.MiuixCard

/**
 * Both MutableState fields come from the caller, so writes made here are seen wherever the caller
 * reads the same state objects.
 */
class AdvancedOptimizationScreenLambda(
    val viewModel: SchedulerViewModel,
    val showBusDialog: MutableState<Boolean>,
    val qcomBusEnabled: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        MiuixCard {
            Column {
                MiuixScriptSwitchItem(
                    "adj_walt",
                    stringResource(R.string.walt_optimization_title),
                    stringResource(R.string.walt_optimization_desc),
                    viewModel
                )
                CardDivider()
                MiuixScriptSwitchItem(
                    "adj_qcom_gpu",
                    stringResource(R.string.qcom_gpu_policy_title),
                    stringResource(R.string.qcom_gpu_policy_desc),
                    viewModel
                )
                CardDivider()
                MiuixScriptSwitchItem(
                    "disable_boost",
                    stringResource(R.string.disable_vendor_boost_title),
                    stringResource(R.string.disable_vendor_boost_desc),
                    viewModel
                )
                CardDivider()
                val busTitle = stringResource(R.string.qcom_bus_freq_title)
                val busDesc = stringResource(R.string.qcom_bus_freq_desc)
                // Kept for the whole composition. It reads showBusDialog when called, so it still
                // sets the current state. Enabling the bus toggle only raises the dialog flag
                // here and vetoes the change; the dialog enables it.
                val onBusEnable: suspend () -> Boolean = remember {
                    {
                        BusWarningDialogSetter(showBusDialog)()
                    }
                }
                // Reading value during composition subscribes Content to this state, so a change
                // made by the dialog or by the setter recomposes the row with the new checked
                // value.
                val busChecked = qcomBusEnabled.value
                val onBusCheckedChange: (Boolean) -> Unit = remember {
                    { enabled: Boolean ->
                        qcomBusEnabled.value = enabled
                    }
                }
                // This key is the same name, adj_qcom_bus, that the app-level bus setter writes to
                // preferences; unlike the other three rows, this switch's checked value is
                // supplied from outside.
                MiuixScriptSwitchItem(
                    "adj_qcom_bus",
                    busTitle,
                    busDesc,
                    viewModel,
                    onBusEnable,
                    busChecked,
                    onBusCheckedChange
                )
            }
        }
    }
}
