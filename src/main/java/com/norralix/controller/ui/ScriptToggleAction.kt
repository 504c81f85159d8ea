/*
 * Applies a switch change: the view model stores the flag, then either the caller's callback or
 * the local state is updated.
 */
package com.norralix.controller.ui

class ScriptToggleAction(
    private val newCheckedState: Boolean,
    private val onBeforeEnable: suspend () -> Boolean,
    private val viewModel: SchedulerViewModel,
    private val scriptName: String,
    private val externalCheckedState: Boolean?,
    private val onExternalCheckedChange: (Boolean) -> Unit,
    private val internalIsEnabled: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Disabling skips the check; if enabling is refused, neither the view model nor any state
        // changes.
        val allowed = if (newCheckedState) {
            onBeforeEnable()
        } else {
            true
        }
        if (allowed) {
            viewModel.setScriptEnabled(scriptName, newCheckedState)
            if (externalCheckedState != null) {
                onExternalCheckedChange(newCheckedState)
            } else {
                internalIsEnabled.value = newCheckedState
            }
        }
    }
}
