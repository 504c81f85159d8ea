package configeditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norralix.controller.ui.screens.settings.components.SettingsIconContent
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.TabRowColors
import top.yukonga.miuix.kmp.basic.h

/**
 * Mode 0 comes from the back/save constructor and draws the bottom bar; mode 1 comes from the tab
 * constructor and forwards to h.
 */
class ConfigEditorBarContent private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val primary: Any,
    private val secondary: Any,
) : (Any?, Any?) -> Any? {
    constructor(
        onBack: () -> Unit,
        onSave: () -> Unit,
        isDirty: Boolean,
    ) : this(0, isDirty, onBack, onSave)

    constructor(
        tab: TabRowColors,
        enabled: Boolean,
        jsonMode: String,
    ) : this(1, enabled, tab, jsonMode)

    /**
     * Mode 1 expects the caller to pass a Composer and an Int change mask as p1 and p2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        // The bottom bar is a composable block, called with (composer, changed).
        0 -> (bottomBar as (Any?, Any?) -> Any?)(p1, p2)

        else -> h(primary as TabRowColors, enabled, secondary as String, p1 as Composer, p2 as Int)
    }

    @Suppress("UNCHECKED_CAST")
    private val bottomBar: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In mode 0, primary is the back action and secondary is the save action, so these
            // casts hold only for that constructor.
            IconButton(onClick = primary as () -> Unit, content = ChartRenderData.primaryButtonContent)
            // Save is enabled only while enabled, set from isDirty, is false, so the button's
            // enabled state is the inverse of that flag.
            IconButton(
                onClick = secondary as () -> Unit,
                enabled = !enabled,
                content = SettingsIconContent(enabled, 1),
            )
        }
    }
}
