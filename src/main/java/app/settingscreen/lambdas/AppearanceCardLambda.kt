/*
 * Draws the appearance section of the settings list as a card. A non-zero mode is the list item
 * itself: it calls MiuixCard and passes a remembered AppearanceCardLambda in mode 0 that carries
 * the same two callbacks, so one class acts as both the wrapper and the card's body. Mode 0 opens
 * a column layout node, emits a section header and AppearanceSettingsContent into it, and closes
 * the node. Both modes take the composer and the change mask from the untyped invoke arguments.
 * Both skip their whole group when the composer reports nothing to redo.
 */
package app.settingscreen.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.AppearanceSettingsContent

// mode 0: body of the card, any other mode: list item that wraps the card
class AppearanceCardLambda(
    private val mode: Int,
    private val onThemeSelect: (Int) -> Unit,
    private val onModeSelect: (Int) -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * receiver is ignored. composerValue must be a Composer and changedValue an Int, or the casts
     * throw ClassCastException.
     */
    public override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        val changed = changedValue as Int
        when (mode) {
            0 -> {
                // The low bits of the change mask decide skipping. For changed = 16, changed and
                // 0x11 is 16, so the first argument is false and the composer may skip. For
                // changed = 0 or 17 the test is true and the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            272240476,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:91)"
                        )
                    }
                    // Children are stacked top to bottom and aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // A missing applier means there is no node tree to attach to, so
                    // invalidApplier fails before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Must be paired with endNode below; everything emitted in between becomes a
                    // child of this node.
                    composer.startReusableNode()
                    // On first composition a new node is built; on recomposition the existing one
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = k0_2.v(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                    // k0_2.A runs only when the node is new or the remembered value differs from
                    // compositeKeyHash; otherwise the stored value is left as it is.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        k0_2.A(setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash)
                    }
                    // The materialized Modifier is applied on every pass, whether the node was
                    // created or reused.
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    sectionHeader(
                        title = stringResource(R.string.appearance_settings, composer, 0),
                        icon = Icons.Default.Palette,
                        composer,
                        0
                    )
                    // onThemeSelect and onModeSelect are forwarded unchanged as the theme and
                    // dark-mode handlers.
                    AppearanceSettingsContent(
                        onSelectTheme = onThemeSelect,
                        onSelectDarkMode = onModeSelect,
                        composer,
                        0
                    )
                    // Closes the column node opened by startReusableNode; without it the
                    // composer's node nesting would be unbalanced.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed, so the composer jumps past this group and keeps the header
                    // and content it already has.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1333838837,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:90)"
                        )
                    }
                    // The body is remembered under key 272240476, the same key that mode 0 traces
                    // with. Its composition is therefore kept across recompositions of the
                    // wrapper, while the fresh instance supplies the current callbacks.
                    MiuixCard(
                        null,
                        rememberComposableLambda(
                            272240476,
                            true,
                            AppearanceCardLambda(0, onThemeSelect, onModeSelect),
                            composer,
                            54
                        ),
                        composer,
                        24576
                    )
                    // Ends the trace section only while tracing is on, matching the guarded start
                    // above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
