/*
 * Applies a chosen mode to the pending selection. invoke reads the selected item, adds a rule for
 * its package with newMode through the view model, then clears pendingSelection.
 */
package com.norralix.controller.ui.screens.apprules

import androidx.compose.runtime.MutableState
import com.norralix.controller.ui.AppRule
import com.norralix.controller.ui.AppRulesViewModel
import com.norralix.controller.utils.AppInfo

class ModeChangeHandler(
    private val viewModel: AppRulesViewModel,
    private val pendingSelection: MutableState<Any?>,
    private val variant: Int
) : (String) -> Unit {
    override fun invoke(newMode: String) {
        when (variant) {
            0 -> {
                // variant 0 requires pendingSelection to hold an AppInfo. If it holds null or
                // another type, the cast throws before addRule runs.
                val app = pendingSelection.value as AppInfo
                viewModel.addRule(app.packageName, newMode)
                // Cleared only after addRule returns, so a throwing call leaves the selection
                // pending.
                pendingSelection.value = null
            }
            else -> {
                // Any other variant expects an AppRule and uses the package name of the app inside
                // it.
                val rule = pendingSelection.value as AppRule
                viewModel.addRule(rule.appInfo.packageName, newMode)
                pendingSelection.value = null
            }
        }
    }
}
