/*
 * Shows the config editor screen. With no config map it centres an icon, a title and a message,
 * chosen by whether loading failed. Otherwise it sorts the map into list items through derived
 * state and builds remembered callbacks that route value changes, key additions and key removals
 * to the view model. It then renders the items in a LazyColumn through ConfigEditorListContent. A
 * floating toolbar over the list's bottom edge offers reload, which calls loadInitialState, and
 * save, which calls saveConfigChanges; isSaving is passed straight through to that toolbar.
 */
package configeditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel
import top.yukonga.miuix.kmp.basic.FloatingToolbar
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

@Composable
fun ConfigEditorBottomBar(isSaving: Boolean, onReload: () -> Unit, onSave: () -> Unit) {
    FloatingToolbar {
        // ConfigEditorBarContent returns a composable function, which is called here directly with
        // the current composer and 0, so its buttons land inside the floating toolbar.
        ConfigEditorBarContent(onReload = onReload, onSave = onSave, isSaving = isSaving)(currentComposer, 0)
    }
}

/**
 * 配置编辑屏幕；configMap 为 null 时显示加载失败或不支持的提示。
 * @param configMap 模块配置
 * @param isSaving 正在保存（保存按钮停用并显示进度）
 * @param viewModel SchedulerViewModel
 * @param uiState UI 状态
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DetailedConfigEditorScreen(
    configMap: Map<*, *>?,
    isSaving: Boolean,
    viewModel: SchedulerViewModel,
    uiState: SchedulerUiState
) {
    // A null map covers both a failed load and an unsupported core; uiState.loadFailed picks
    // between them, and this branch returns before any list state is remembered.
    if (configMap == null) {
        val isErrorState = uiState.loadFailed
        
        val title = if (isErrorState) stringResource(R.string.config_load_failed) else stringResource(R.string.feature_unsupported)
        
        val message = if (isErrorState) stringResource(R.string.config_load_error_detail_yuki) else stringResource(R.string.config_unsupported_for_core)
        
        val icon = if (isErrorState) Icons.Default.Warning else Icons.Default.Info
        // The error case uses the theme's error colour and the unsupported case its primary
        // colour; the icon below draws either one at 70% alpha.
        val tint = if (isErrorState) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        
        Box(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = tint.copy(alpha = 0.7f)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
            }
        }
        // Returning here skips the list and the toolbar, so neither reload nor save is offered
        // while no map is loaded.
        return
    }

    val availableFrequencies = uiState.availableFrequencies
    val availableGovernors = uiState.availableGovernors

    // Keyed on configMap, so a new map instance builds a new derived state and runs toSortedItems
    // again, while recomposing with the same map keeps the cached list.
    val itemsState = remember(configMap) {
        derivedStateOf { configMap.toSortedItems() }
    }
    // These callbacks are remembered without keys, so they keep the viewModel from the first
    // composition; a different viewModel would still get the old callbacks. They edit the loaded
    // tree only: a value at a path (kept in its type), a new key under a path, a removed key.
    val onValueChange = remember<(Any?, Any?) -> Unit> { { path, value -> PathUpdater(viewModel, 0)(path as List<String>, value.toString()) } }
    val onAddKeyValue = remember<(Any?, Any?, Any?) -> Unit> { { path, key, value -> SettingsSectionContent(viewModel, 0)(path, key, value) } }
    // Removal goes through the same path updater that a value change uses.
    val onRemoveKey = remember<(Any?, Any?) -> Unit> { { path, key -> PathUpdater(viewModel, 1)(path as List<String>, key as String) } }
    // Wrapped in remember like the edit callbacks, so the toolbar's save action is built once and
    // keeps the first viewModel.
    val onSave = remember<() -> Unit> { { viewModel.saveConfigChanges() } }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(itemsState, configMap, availableFrequencies, availableGovernors, viewModel) {
                ConfigEditorListContent(
                    itemsState = itemsState,
                    configMap = configMap,
                    onValueChange = onValueChange,
                    onAddKeyValue = onAddKeyValue,
                    onRemoveKey = onRemoveKey,
                    availableFrequencies = availableFrequencies,
                    availableGovernors = availableGovernors,
                    viewModel = viewModel
                )
            }
        )
        
        // This inner box fills the screen and aligns its child to the bottom, so the toolbar sits
        // over the list; the list's 120 dp bottom padding gives its last rows room to scroll above
        // the toolbar.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            ConfigEditorBottomBar(
                isSaving = isSaving,
                onReload = { viewModel.loadInitialState() },
                onSave = { onSave() }
            )
        }
    }
}
