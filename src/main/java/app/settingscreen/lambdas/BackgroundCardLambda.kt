/*
 * Draws the custom background section of the settings list as a card, with the same two-mode
 * layout as the appearance card. The wrapper mode, any value other than 0, calls MiuixCard and
 * passes a remembered copy of this class built with mode 0 and every other field unchanged. Mode 0
 * builds a column node and adds a section header with the image icon. It then adds
 * customBackgroundSettingsContent with the label, the two padding values and the three colour
 * callbacks, and closes the node. In either mode, when the composer reports no change, it skips to
 * the end of its group.
 */
package app.settingscreen.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.customBackgroundSettingsContent

// mode 0: body of the card, any other mode: list item that wraps the card
class BackgroundCardLambda(
    private val label: String,
    private val startPadding: Float,
    private val endPadding: Float,
    private val onColorSelect: (Color) -> Unit,
    private val onSwatchSelect: (Color) -> Unit,
    private val onReset: (Color) -> Unit,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composerValue is cast to Composer and changedValue to Int in both modes; receiver is not
     * used.
     */
    public override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        val changed = changedValue as Int
        when (mode) {
            0 -> {
                // With changed = 16 the masked value equals 16, so the body may be skipped. Any
                // other value of the two tested bits, such as 1 or 17, makes it run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -861583590,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:119)"
                        )
                    }
                    // A column with top arrangement and start alignment, so the header sits above
                    // the background controls.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Without an applier there is no tree to emit into, so invalidApplier fails
                    // before the node is opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the node that the header and the background controls are emitted into;
                    // endNode below closes it.
                    composer.startReusableNode()
                    // A new node is created on first composition; on later passes the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = k0_2.v(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                    // The hash is passed on only for a new node, or when the remembered value no
                    // longer matches it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        k0_2.A(setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash)
                    }
                    // The plain Modifier is applied to the node on every pass.
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    sectionHeader(
                        title = stringResource(R.string.custom_background, composer, 0),
                        icon = Icons.Default.Image,
                        composer,
                        0
                    )
                    // startPadding goes in as the horizontal colour padding and endPadding as the
                    // vertical one; the three Color callbacks are passed through untouched.
                    customBackgroundSettingsContent(
                        backgroundColorLabel = label,
                        colorHorizontalPadding = startPadding,
                        colorVerticalPadding = endPadding,
                        onBackgroundColorSelected = onColorSelect,
                        onSwatchSelected = onSwatchSelect,
                        onResetDefaultBackground = onReset,
                        composer,
                        0
                    )
                    // Ends the column before the trace section ends, so nodes and trace sections
                    // close in the reverse of the order they were opened.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Unchanged input: the existing header and controls are kept and nothing is
                    // re-emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            200014771,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:118)"
                        )
                    }
                    // Rebuilds the body in the constructor's parameter order, with mode last as 0.
                    // Key -861583590 matches the body's trace key, so the remembered content keeps
                    // its identity.
                    MiuixCard(
                        null,
                        rememberComposableLambda(
                            -861583590,
                            true,
                            BackgroundCardLambda(label, startPadding, endPadding, onColorSelect, onSwatchSelect, onReset, 0),
                            composer,
                            54
                        ),
                        composer,
                        24576
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Function3 requires a return value, so both branches return Unit.
                return Unit
            }
        }
    }
}
