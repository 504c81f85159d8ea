/*
 * Edits the view model's config tree at a key path. Kind 0 sets the value at the path, and any
 * other kind removes a key under it. Each edit runs the new tree through Trees.normalize and
 * publishes it to uiState with a compareAndSet loop. When config is null the call returns and
 * changes nothing.
 */
package configeditor

import com.norralix.controller.ui.SchedulerViewModel
import tree.Trees

class PathUpdater(
    private val viewModel: SchedulerViewModel,
    private val kind: Int,
) : (List<String>, String) -> Unit {
    /**
     * The kind is fixed at construction, so an instance does only one of the two edits. The second
     * argument is the new value for kind 0 and the key name for any other kind.
     */
    override operator fun invoke(path: List<String>, valueOrKey: String) {
        when (kind) {
            0 -> updateValue(path, valueOrKey)

            else -> removeKey(path, valueOrKey)
        }
    }

    /**
     * The key's full path is path plus keyToRemove. For example, ["a","b"] and "c" give
     * ["a","b","c"].
     */
    private fun removeKey(path: List<String>, keyToRemove: String) {
        val uiStateFlow = viewModel.uiState
        val jsonTree = uiStateFlow.value.config ?: return
        while (true) {
            val expectedValue = uiStateFlow.value
            if (uiStateFlow.compareAndSet(
                    expectedValue,
                    expectedValue.copy(
                        config = Trees.normalize(SchedulerViewModel.removeNestedKey(jsonTree, path + keyToRemove))
                    )
                )
            ) break
        }
    }

    private fun updateValue(path: List<String>, newValue: String) {
        val uiStateFlow = viewModel.uiState
        val jsonTree = uiStateFlow.value.config ?: return
        // Each retry copies the latest state, so its other fields are kept. The loop ends only
        // when compareAndSet succeeds.
        while (true) {
            val expectedValue = uiStateFlow.value
            if (uiStateFlow.compareAndSet(
                    expectedValue,
                    expectedValue.copy(
                        config = Trees.normalize(SchedulerViewModel.updateNestedValue(jsonTree, path, newValue))
                    )
                )
            ) break
        }
    }
}
