/*
 * Serves several editor jobs through one three-argument call, chosen by the kind fixed at
 * construction. Kind 0 adds a key and value to the config tree in uiState. Kinds 1 and 2 are list
 * items, and each wraps a MiuixCard. That card's body is a new instance of kind 3 or 4. Kinds 3
 * and 4 draw a column with a section header above the scheduler-framework or backup-and-restore
 * settings. Every kind any higher than 3 acts as kind 4.
 */
package configeditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.BackupRestoreSettingsContent
import com.norralix.controller.ui.screens.settings.components.SchedulerFrameworkSettingsContent
import tree.Trees

class SettingsSectionContent(
    private val viewModel: SchedulerViewModel,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // For kind 0, p1 is the parent path, p2 the new key and p3 the value. A wrong argument
        // type throws ClassCastException.
        when (kind) {
            0 -> addEntry(p1 as List<String>, p2 as String, p3 as Any)

            // Kinds 1 to 4 are composable blocks, called with (receiver, composer, changed); at run
            // time each is a ComposableLambda.
            1 -> (schedulerItem as ComposableLambda)(p1, p2 as Composer, p3 as Int)

            2 -> (backupItem as ComposableLambda)(p1, p2 as Composer, p3 as Int)

            3 -> (schedulerCard as ComposableLambda)(p1, p2 as Composer, p3 as Int)

            else -> (backupCard as ComposableLambda)(p1, p2 as Composer, p3 as Int)
        }
        // Every branch gives back Unit, whether it edited the state or drew a composable.
        return Unit
    }

    /**
     * The item builds a fresh instance of kind 3 and passes it as the card's content. When the
     * card calls it with (receiver, composer, changed), it lands in the kind-3 branch of invoke
     * and draws schedulerCard.
     */
    @Suppress("UNCHECKED_CAST")
    private val schedulerItem: @Composable LazyItemScope.() -> Unit = {
        MiuixCard(null, SettingsSectionContent(viewModel, 3) as @Composable ColumnScope.() -> Unit)
    }

    /**
     * The same wiring as schedulerItem, but with kind 4, so the card's content is backupCard.
     */
    @Suppress("UNCHECKED_CAST")
    private val backupItem: @Composable LazyItemScope.() -> Unit = {
        MiuixCard(null, SettingsSectionContent(viewModel, 4) as @Composable ColumnScope.() -> Unit)
    }

    /**
     * The header comes first, then the settings content drawn from the same view model, stacked
     * top to bottom and aligned at the start.
     */
    private val schedulerCard: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            sectionHeader(
                stringResource(R.string.scheduler_framework_settings),
                Icons.Default.Settings
            )
            SchedulerFrameworkSettingsContent(viewModel)
        }
    }

    private val backupCard: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            sectionHeader(
                stringResource(R.string.backup_and_restore),
                Icons.Default.Backup
            )
            BackupRestoreSettingsContent(viewModel)
        }
    }

    private fun addEntry(path: List<String>, newKey: String, newValue: Any) {
        val uiStateFlow = viewModel.uiState
        // A key that is empty or only whitespace ends the call before the config is read, so
        // nothing is added.
        if (newKey.isBlank()) return
        val jsonTree = uiStateFlow.value.config ?: return
        while (true) {
            val expectedValue = uiStateFlow.value
            // The tree returned by putNestedIfAbsent is normalized and then set through a
            // compareAndSet loop. The loop retries on the latest state until it wins, as in
            // PathUpdater.
            if (uiStateFlow.compareAndSet(
                    expectedValue,
                    expectedValue.copy(
                        config = Trees.normalize(
                            SchedulerViewModel.putNestedIfAbsent(jsonTree, path, newKey, newValue)
                        )
                    )
                )
            ) break
        }
    }
}
