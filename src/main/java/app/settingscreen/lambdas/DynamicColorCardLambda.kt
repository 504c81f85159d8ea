/*
 * Draws the dynamic colour section of the settings list as a card, and also carries a layout
 * measure step for a segmented button. Mode 0 is the list item: it calls MiuixCard with a
 * remembered instance in mode 1 that shares dynamicColorEnabled and the change callback. Mode 1
 * builds a column node holding a section header and dynamicColorSettingsContent. Mode 2, set only
 * by the two-argument constructor, reads the three invoke arguments as layout objects and returns
 * the result of SegmentedButtonKt.d instead of Unit. The single target field holds the callback in
 * modes 0 and 1 and the State in mode 2.
 */
package app.settingscreen.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.dynamicColorSettingsContent

// mode 0: list item that wraps the card, mode 1: body of the card, mode 2: segmented button measure block
class DynamicColorCardLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The three-argument constructor takes it from the caller; the
     * two-argument one fixes it at 2.
     */
    private val mode: Int
    /**
     * The current on or off value, shown by the body in mode 1 and passed to the measure step in
     * mode 2.
     */
    private val dynamicColorEnabled: Boolean

    // change callback in modes 0 and 1, state in mode 2
    private val target: Any?

    constructor(mode: Int, dynamicColorEnabled: Boolean, onDynamicColorChange: (Boolean) -> Unit) {
        this.mode = mode
        this.dynamicColorEnabled = dynamicColorEnabled
        // Stored untyped so that the same field can hold a State in mode 2; invoke casts it back
        // in each mode.
        target = onDynamicColorChange
    }

    /**
     * Used for the measure step. The mode is always 2 here, so target is always a State.
     */
    constructor(dynamicColorEnabled: Boolean, state: State<*>) {
        mode = 2
        target = state
        this.dynamicColorEnabled = dynamicColorEnabled
    }

    /**
     * Casting target to a function type checks only that it is a Function1; its parameter types
     * are not verified until the callback is called.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // Each branch casts its own arguments, because their meaning differs: a Composer and a
        // change mask in modes 0 and 1, layout objects in mode 2. Any mode other than 0 or 1 takes
        // the measure branch and needs target to be a State.
        when (mode) {
            0 -> {
                // The cast happens before the skip check, so a wrong target type fails even on a
                // pass that would be skipped.
                val onDynamicColorChange = target as (Boolean) -> Unit
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // changed = 16 masks to 16 and lets the composer skip; 0 or 17 fails that test and
                // the card is emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            766926804,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:104)"
                        )
                    }
                    // The inner key -294671557 equals mode 1's trace key. The flag and the
                    // callback are copied into a new instance each time this branch runs.
                    MiuixCard(
                        null,
                        rememberComposableLambda(
                            -294671557,
                            true,
                            DynamicColorCardLambda(1, dynamicColorEnabled, onDynamicColorChange),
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
                return Unit
            }
            1 -> {
                val onDynamicColorChange = target as (Boolean) -> Unit
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // Same skip rule as in mode 0: only a masked value of 16 allows skipping.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -294671557,
                            changed,
                            -1,
                            "com.norralix.controller.ui.screens.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:105)"
                        )
                    }
                    // Top arrangement and start alignment, so the header is drawn above the
                    // dynamic colour content.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier fails here when there is no applier, before any node is
                    // opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the node for the header and content; endNode below must close it.
                    composer.startReusableNode()
                    // Builds the node on first composition and reuses it on later passes.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = k0_2.v(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                    // Passes the hash on only for a new node or a changed remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        k0_2.A(setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    sectionHeader(
                        title = stringResource(R.string.dynamic_color_settings, composer, 0),
                        icon = Icons.Default.Palette,
                        composer,
                        0
                    )
                    // The flag and callback come from the fields copied in by the mode 0 instance;
                    // nothing here reads them from state.
                    dynamicColorSettingsContent(dynamicColorEnabled, onDynamicColorChange, composer, 0)
                    // Closes the column node before the trace section ends.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // No change, so the existing card body is left in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return SegmentedButtonKt.d(
                target as State<*>,
                dynamicColorEnabled,
                receiver as MeasureScope,
                composerValue as Measurable,
                changedValue as Constraints
            )
        }
    }
}
