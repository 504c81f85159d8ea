package com.norralix.controller.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norralix.controller.data.SchedulerRepository
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the scheduler screen state. Each action launches a coroutine in viewModelScope and passes
 * this view model to a matching task function, so the work is cancelled when the view model is
 * cleared.
 */
class SchedulerViewModel(
    application: Application,
    val schedulerRepository: SchedulerRepository
) : AndroidViewModel(application) {

    /**
     * Arguments are positional, so their order must match the SchedulerUiState constructor. This
     * state is what collectors see until startup or a task replaces it.
     */
    private val mutableUiState = MutableStateFlow(
        SchedulerUiState(
            false,
            "loading...",
            true,
            false,
            null,
            null,
            persistentMapOf(),
            j3.h_2.c,
            "balance",
            true,
            true
        )
    )
    val uiState: StateFlow<SchedulerUiState> = mutableUiState.asStateFlow()

    /**
     * Runs once per view model instance, not per screen recreation.
     */
    init {
        viewModelScope.launch {
            startup(this@SchedulerViewModel)
        }
    }

    fun showMessage(message: String) {
        mutableUiState.update { it.copy(snackbarMessage = message) }
    }

    fun loadInitialState() {
        // Set before launching so the UI shows loading at once, not after the task starts.
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            loadInitialStateTask(this@SchedulerViewModel)
        }
    }

    fun onModeSelected(mode: String) {
        viewModelScope.launch {
            onModeSelectedTask(this@SchedulerViewModel, mode)
        }
    }

    fun setupSchedulerAdapter(adapterName: String, value: Boolean) {
        viewModelScope.launch {
            setupSchedulerAdapterTask(this@SchedulerViewModel, adapterName, value)
        }
    }

    fun setDynamicEnabled(enabled: Boolean) {
        viewModelScope.launch {
            setDynamicEnabledTask(this@SchedulerViewModel, enabled)
        }
    }

    fun saveConfigChanges() {
        // With no config data loaded, saving does nothing. The data is captured now, so later
        // edits are not part of this save.
        val currentData = mutableUiState.value.yamlConfigData ?: return
        mutableUiState.update { it.copy(isSaving = true) }

        viewModelScope.launch {
            saveConfigChangesTask(this@SchedulerViewModel, currentData)
        }
    }

    fun autoDetectCoreFramework() {
        viewModelScope.launch {
            autoDetectCoreFrameworkTask(this@SchedulerViewModel)
        }
    }

    fun performBackup(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            performBackupTask(this@SchedulerViewModel, uri, fileKey)
        }
    }

    fun performRestore(uri: Uri, fileKey: String) {
        viewModelScope.launch {
            performRestoreTask(this@SchedulerViewModel, uri, fileKey)
        }
    }

    companion object {
        /**
         * Returns new maps along the path rather than editing the input. An empty path returns an
         * unchanged copy. A missing or non-map step becomes a new map. Example: {"a": {"b": 1}}
         * with path ["a", "b"] and "2" stores Int 2, while "x" stores the String "x".
         */
        fun updateNestedValue(
            map: Map<String, Any?>,
            path: List<String>,
            newValue: String
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            if (path.isEmpty()) return mutableMap

            val key = path.first()
            val remainingPath = path.drop(1)

            if (remainingPath.isEmpty()) {
                val currentValue = map[key]
                // Keep the type of the existing value; otherwise infer it from the text
                val typedValue: Any = when (currentValue) {
                    is Boolean -> newValue.toBooleanStrictOrNull() ?: newValue
                    is Int -> newValue.toIntOrNull() ?: newValue
                    is Long -> newValue.toLongOrNull() ?: newValue
                    is Float -> newValue.toFloatOrNull() ?: newValue
                    is Double -> newValue.toDoubleOrNull() ?: newValue
                    else -> {
                        // With no typed value to keep, "TRUE" becomes a Boolean. Otherwise the
                        // order is Int, then Long, then Double: "3000000000" becomes a Long and
                        // "1.5" a Double.
                        if (newValue.equals("true", ignoreCase = true) || newValue.equals("false", ignoreCase = true)) {
                            newValue.toBoolean()
                        } else {
                            newValue.toIntOrNull()
                                ?: newValue.toLongOrNull()
                                ?: newValue.toDoubleOrNull()
                                ?: newValue
                        }
                    }
                }
                mutableMap[key] = typedValue
            } else {
                val nextMap = map[key] as? Map<String, Any?> ?: emptyMap()
                mutableMap[key] = updateNestedValue(nextMap, remainingPath, newValue)
            }
            return mutableMap
        }

        fun removeNestedKey(
            map: Map<String, Any?>,
            path: List<String>
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            // An empty path throws here. A missing intermediate map returns an unchanged copy.
            val key = path.first()
            val remainingPath = path.drop(1)

            if (remainingPath.isEmpty()) {
                mutableMap.remove(key)
            } else {
                val nestedMap = map[key] as? Map<String, Any?> ?: return mutableMap
                mutableMap[key] = removeNestedKey(nestedMap, remainingPath)
            }
            return mutableMap
        }

        /**
         * Creates any missing maps along the path and never overwrites an existing key.
         */
        fun putNestedIfAbsent(
            map: Map<String, Any?>,
            path: List<String>,
            key: String,
            value: Any
        ): Map<String, Any?> {
            val mutableMap = map.toMutableMap()
            if (path.isEmpty()) {
                if (!mutableMap.containsKey(key)) {
                    mutableMap[key] = value
                }
            } else {
                val first = path.first()
                val remaining = path.drop(1)
                val nestedMap = map[first] as? Map<String, Any?> ?: emptyMap()
                mutableMap[first] = putNestedIfAbsent(nestedMap, remaining, key, value)
            }
            return mutableMap
        }
    }
}
