/*
 * Supplies the config editor's lazy list. When invoked with a LazyListScope, it reads the current
 * item list from the state and emits one row per item, each with a key and a shared content type.
 * Every row's drawing is handed to LazyItemContent, together with the config map, the edit
 * callbacks, the frequency and governor choices and the view model.
 */
package configeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.screens.apprules.IndexedItemMapper

class ConfigEditorListContent(
    val itemsState: State<List<*>>,
    val configMap: Map<*, *>,
    val onValueChange: (Any?, Any?) -> Unit,
    val onAddKeyValue: (Any?, Any?, Any?) -> Unit,
    val onRemoveKey: (Any?, Any?) -> Unit,
    val availableFrequencies: Map<String, List<String>>,
    val availableGovernors: List<String>,
    val viewModel: SchedulerViewModel
) : Function1<LazyListScope, Unit> {
    
    /**
     * The suppression covers the cast of LazyItemContent to the composable item-lambda type that
     * items expects.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The row count and every row key below come from this one list, so they always agree with
        // each other.
        val items = itemsState.value
        val size = items.size
        // Each row's key is its top-level config key.
        val key: (Any?) -> Any? = { it as String }
        val keyOf = IndexedItemMapper(items, 2, key)
        
        lazyListScope.items(
            count = size,
            key = { keyOf(it) as Any },
            contentType = { "config_card" },
            itemContent = LazyItemContent(
                items,
                configMap,
                onValueChange,
                onAddKeyValue,
                onRemoveKey,
                availableFrequencies,
                availableGovernors,
                viewModel
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
