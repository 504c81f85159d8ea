/*
 * Draws three kinds of Compose content from one callable, picked by kind, and reads the
 * constructor slots selected, onSelect and selectedState differently for each kind. Kind 0 lays
 * out a column that holds a flow row of chips. The content of that row is a new instance of this
 * class with kind 1 and the same options, selected text, callback and state. Kind 1 emits one
 * button per string option and marks the one that matches the selection. Any other kind emits a
 * full-width row of function cards, one weighted box per FunctionModule. Each kind gets its scope,
 * the Composer and the changed flags as the three untyped invoke arguments.
 */
package app.configeditor.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.g_2
import androidx.compose.material3.internal.m_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixComponents
import com.norralix.controller.ui.components.TextContent
import com.norralix.controller.ui.screens.main.FunctionModule
import com.norralix.controller.ui.screens.main.FunctionsScreenKt

/**
 * Composable content shared by several screens: kind 0 is the expanded body of the
 * config option chip group, kind 1 its row of option chips, and any other kind a row
 * of function cards.
 */
class OptionChipLambda(
    @JvmField val options: List<*>,
    @JvmField val selected: Any?,
    @JvmField val onSelect: Function<*>,
    @JvmField val selectedState: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The casts assume the caller passes the argument types that each kind expects. A mismatch, or
     * an options element that is not a String (kind 1) or a FunctionModule (other kinds), throws
     * ClassCastException when that line is reached.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val selectedText = selected as String
                val onOptionSelect = onSelect as Function1<*, *>
                val state = selectedState as MutableState<*>
                val it = p1 as AnimatedVisibilityScope
                val composer_param = p2 as Composer
                val changed = p3 as Int
                // Tracing runs only while a trace is in progress, and each traceEventStart here is
                // matched by traceEventEnd at the end of the same branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1654080593, changed, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixConfigOptionChipGroup.<anonymous>.<anonymous> (ConfigEditorComponents.kt:558)")
                }
                val companion = Modifier.Companion
                // Kind 0 has no skip check, so the column is rebuilt on every call. Its children
                // stack from the top and align to the start edge.
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer_param, 0)
                val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer_param, 0).hashCode()
                val currentCompositionLocalMap = composer_param.currentCompositionLocalMap
                val modifier = ComposedModifierKt.materializeModifier(composer_param, companion)
                val uiNode = ComposeUiNode.Companion
                val constructor = uiNode.Constructor
                // Without an applier no node can be attached, so invalidApplier is called before
                // any node is opened.
                if (composer_param.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // During first composition (inserting) a new layout node is created; on later
                // passes the node already at this position is reused. The endNode call below
                // closes it.
                composer_param.startReusableNode()
                if (composer_param.inserting) {
                    composer_param.createNode(constructor)
                } else {
                    composer_param.useNode()
                }
                val updater = Updater.constructor_impl(composer_param)
                val setCompositeKeyHash = k0_2.v(uiNode, updater, policy, updater, currentCompositionLocalMap)
                // The k0_2.A step runs only when the node is being inserted or the remembered
                // value differs from keyHash, so an unchanged node skips it.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    k0_2.A(setCompositeKeyHash, keyHash, updater, keyHash)
                }
                Updater.set_impl_2(updater, modifier, uiNode.SetModifier)
                SpacerKt.Spacer(companion.height(8.dp), composer_param, 6)
                // The chip row is padded 16 dp on each side, with 8 dp between chips in a line and
                // 4 dp between wrapped lines. Its content is this class again with kind 1, so the
                // chips are drawn by the branch below inside the FlowRow scope.
                FlowLayoutKt.FlowRow(
                    companion.padding(horizontal = 16.dp),
                    Arrangement.spacedBy(8.dp),
                    Arrangement.spacedBy(4.dp),
                    null,
                    0,
                    0,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1956639692,
                        true,
                        OptionChipLambda(options, selectedText, onOptionSelect, state, 1),
                        composer_param,
                        54
                    ),
                    composer_param,
                    1573302,
                    56
                )
                // The two 8 dp spacers frame the chip row above and below inside the column.
                SpacerKt.Spacer(companion.height(8.dp), composer_param, 6)
                // Closes the column opened by startReusableNode, so the spacers and the FlowRow
                // become its children.
                composer_param.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }

            // Builds one selectable button per option inside the FlowRow scope that arrives as p1.
            1 -> {
                val selectedText = selected as String
                val onOptionSelect = onSelect as Function1<*, *>
                val state = selectedState as MutableState<*>
                val scope = p1 as FlowRowScope
                val composer_param = p2 as Composer
                val changed = p3 as Int
                // Work is skipped only if shouldExecute allows it. For changed = 16, 16 and 0x11
                // is 16, so the first argument is false and the composer may skip. For changed =
                // 17 the result is 17, which forces the body to run.
                if (composer_param.shouldExecute((changed and 0x11) != 16, changed and 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1956639692, changed, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixConfigOptionChipGroup.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfigEditorComponents.kt:565)")
                    }
                    // Options are drawn in list order, so chip order follows the list, and an
                    // empty list leaves the row empty.
                    for (opt in options) {
                        val str = opt as String
                        // A blank option matches a blank selection.
                        val isSelected = str == selectedText || (str.isBlank() && selectedText.isBlank())
                        // The label lookup sits in a replace group because stringResource is a
                        // composable call made only for blank options. For example, options ["",
                        // "fast"] with selection " " mark the first chip as selected with the
                        // default_empty text and leave "fast" unselected.
                        composer_param.startReplaceGroup(864938534)
                        val label = if (str.isBlank()) {
                            StringResources_androidKt.stringResource(R.string.default_empty, composer_param, 0)
                        } else {
                            str
                        }
                        composer_param.endReplaceGroup()
                        // The non-short-circuit or makes both changed calls run on every pass, so
                        // each one records its value in its own slot and slot positions stay
                        // aligned across recompositions.
                        val clickInvalid = composer_param.changed(onOptionSelect) or composer_param.changed(str)
                        var onClick = composer_param.rememberedValue()
                        // The click callback is cached per chip. It is rebuilt through g_2 from
                        // the callback, the option and the state only when the callback or the
                        // option changed, or when the slot is still empty on first composition.
                        if (clickInvalid || onClick === Composer.Empty) {
                            onClick = g_2(onOptionSelect, str, state, 8)
                            composer_param.updateRememberedValue(onClick)
                        }
                        // isSelected goes in as the fourth argument and the label as a TextContent
                        // lambda. A change of selection does not invalidate the cached click
                        // callback.
                        MiuixComponents.MiuixButton(
                            onClick as Function0<*>,
                            null,
                            false,
                            isSelected,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                970836550,
                                true,
                                TextContent(label, 1),
                                composer_param,
                                54
                            ),
                            composer_param,
                            196608,
                            22
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the chips emitted last time stay as they are.
                    composer_param.skipToGroupEnd()
                }
            }

            else -> {
                // In this kind the three constructor slots carry no-argument actions, and options
                // holds FunctionModule items.
                val primaryAction = selected as Function0<*>
                val secondaryAction = onSelect as Function0<*>
                val tertiaryAction = selectedState as Function0<*>
                val it = p1 as LazyItemScope
                val composer_param = p2 as Composer
                val changed = p3 as Int
                if (composer_param.shouldExecute((changed and 0x11) != 16, changed and 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1312582797, changed, -1, "com.norralix.controller.ui.screens.main.FunctionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FunctionsScreen.kt:65)")
                    }
                    // The row fills the width and takes its children's minimum intrinsic height.
                    // Cells are 12 dp apart and aligned to the top.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                    val policy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Top, composer_param, 6)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer_param, 0).hashCode()
                    val currentCompositionLocalMap = composer_param.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKt.materializeModifier(composer_param, modifier)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    if (composer_param.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer_param.startReusableNode()
                    if (composer_param.inserting) {
                        composer_param.createNode(constructor)
                    } else {
                        composer_param.useNode()
                    }
                    val updater = Updater.constructor_impl(composer_param)
                    val setCompositeKeyHash = k0_2.v(uiNode, updater, policy, updater, currentCompositionLocalMap)
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        k0_2.A(setCompositeKeyHash, keyHash, updater, keyHash)
                    }
                    Updater.set_impl_2(updater, rowModifier, uiNode.SetModifier)
                    val instance = RowScopeInstance
                    // The card loop has its own replace group, so a change in the number of cards
                    // does not shift the group that follows it.
                    composer_param.startReplaceGroup(-1803729068)
                    for (item in options) {
                        val module = item as FunctionModule
                        // Each card sits in a Box with weight 1, so n cards split the width left
                        // after the 12 dp gaps into equal parts.
                        val cellModifier = with(instance) { Modifier.weight(1.0f) }
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer_param, 0).hashCode()
                        val boxLocals = composer_param.currentCompositionLocalMap
                        val boxModifier = ComposedModifierKt.materializeModifier(composer_param, cellModifier)
                        val boxNode = ComposeUiNode.Companion
                        val boxConstructor = boxNode.Constructor
                        if (composer_param.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // Each Box node is opened here and closed by the endNode after its card,
                        // so the card is the Box's only child.
                        composer_param.startReusableNode()
                        if (composer_param.inserting) {
                            composer_param.createNode(boxConstructor)
                        } else {
                            composer_param.useNode()
                        }
                        val boxUpdater = Updater.constructor_impl(composer_param)
                        val setBoxKeyHash = k0_2.v(boxNode, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                            k0_2.A(setBoxKeyHash, boxKeyHash, boxUpdater, boxKeyHash)
                        }
                        Updater.set_impl_2(boxUpdater, boxModifier, boxNode.SetModifier)
                        // All four changed calls run even when an earlier one is true, because or
                        // does not short-circuit. This keeps one slot per input on every pass.
                        val clickInvalid = composer_param.changed(module) or composer_param.changed(primaryAction) or
                            composer_param.changed(secondaryAction) or composer_param.changed(tertiaryAction)
                        var onClick = composer_param.rememberedValue()
                        // The card's click callback is cached per card and rebuilt through m_2
                        // from the module and the three actions whenever any of them changed.
                        if (clickInvalid || onClick === Composer.Empty) {
                            onClick = m_2(module, primaryAction, secondaryAction, tertiaryAction)
                            composer_param.updateRememberedValue(onClick)
                        }
                        FunctionsScreenKt.FunctionCard(module, onClick as Function0<*>, composer_param, 0)
                        composer_param.endNode()
                    }
                    composer_param.endReplaceGroup()
                    // A single card keeps half the width by filling the rest with a spacer.
                    if (options.size < 2) {
                        // With no modules the weighted spacer takes the whole row. The two
                        // branches use different group keys, so the composer can tell whether a
                        // spacer was emitted last time.
                        composer_param.startReplaceGroup(-80300517)
                        SpacerKt.Spacer(with(instance) { Modifier.weight(1.0f) }, composer_param, 0)
                    } else {
                        composer_param.startReplaceGroup(-84165039)
                    }
                    composer_param.endReplaceGroup()
                    // This endNode closes the row itself, after the card group and the trailing
                    // spacer group.
                    composer_param.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer_param.skipToGroupEnd()
                }
            }
        }
    }
}
