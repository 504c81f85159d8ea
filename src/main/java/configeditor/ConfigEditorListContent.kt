package configeditor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.screens.CollectionDefaults
import com.norralix.controller.ui.screens.apprules.IndexedItemMapper
import window.metrics.MappingFunction
import model.AppPickerFilter
import model.ConfigEntries

/**
 * Lazy-list content block for the config editor, passed as the content lambda of a LazyColumn. It
 * reads itemsState only when invoked, so the row count follows that state's current value.
 */
class ConfigEditorListContent(
    val itemsState: State<List<*>>,
    val configMap: Map<*, *>,
    val onToggle: (Any?, Any?) -> Unit,
    val rowContent: (Any?, Any?, Any?) -> Unit,
    val onReset: (Any?, Any?) -> Unit,
    val editorState: ConfigEntries,
    val settings: AppPickerFilter,
    val viewModel: SchedulerViewModel
) : Function1<LazyListScope, Unit> {
    
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Read once per invocation, so the count, key and content type all use the same list
        // snapshot.
        val items = itemsState.value
        val size = items.size
        val key = MappingFunction(1)
        
        // One row per item; an empty list gives no rows.
        lazyListScope.items(
            count = size,
            key = IndexedItemMapper(items, 2, key),
            contentType = CollectionDefaults(items, 4),
            itemContent = ConfigEditorRow(
                items,
                configMap,
                onToggle,
                rowContent,
                onReset,
                editorState,
                settings,
                viewModel
            )
        )
    }
}
