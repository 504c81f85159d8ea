/*
 * Builds the body of an expandable settings card inside a column. A full-width clickable header
 * row holds an icon, the title and a chevron, and an animated region below it gets its content
 * from AppRulesComposable. expandedState links the two parts: the header's remembered click
 * handler is a StateSetterAction that holds it, and its value picks the chevron, the chevron's
 * label and whether the region is shown. Each node is emitted in a fixed order: start a reusable
 * node, create or reuse it, set its policy, locals, key hash and modifier, then close it with
 * endNode.
 */
package app.configeditor.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.f_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLessKt
import androidx.compose.material.icons.filled.ExpandMoreKt
import androidx.compose.material.icons.filled.SettingsKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.norralix.controller.ui.SchedulerViewModel
import com.norralix.controller.ui.screens.apprules.AppRulesComposable
import com.norralix.controller.ui.screens.apprules.StateSetterAction
import com.norralix.controller.R
import top.yukonga.miuix.kmp.basic.IconKt
import top.yukonga.miuix.kmp.basic.TextKt

/**
 * Implemented as a Function3 over ColumnScope, Composer and the changed bitmask, so it can serve
 * as a composable lambda. icon, title and expandedState feed the header, and every other field
 * goes unchanged to AppRulesComposable.
 */
class ExpandableConfigCardContent(
    val expandedState: MutableState<Boolean>,
    val icon: ImageVector?,
    val title: String,
    val summaryResId: Int?,
    val summary: String?,
    val valueLabels: Map<String, String>,
    val options: List<String>,
    val onValueChanged: Function2<*, *, *>,
    val optionContent: Function3<*, *, *, *>,
    val onOptionsChanged: Function2<*, *, *>,
    val uiState: SchedulerViewModel,
    val optionLabels: Map<String, String>,
    val extraOptions: List<String>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Lets the composer skip when the changed bits show no input changed. For changed = 0x10,
        // changed and 0x11 is 16, so the first argument is false and skipping is allowed; for
        // changed = 0x11 it is 17, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {

            // <trace>
            if (ComposerKt.isTraceInProgress()) {
                val line = "com.norralix.controller.ui.screens.configeditor.components.MiuixExpandableConfigCard.<anonymous> (ConfigEditorComponents.kt:207)"

                // Must be matched by traceEventEnd after the content, which checks the same trace
                // flag.
                ComposerKt.traceEventStart(
                    1715647542,
                    changed,
                    -1,
                    line
                )
            }

            // Outer column node
            val companion = Modifier.Companion
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignment = Alignment.Companion
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.materializeModifier(composer, companion)
            val uiNode = ComposeUiNode.Companion
            val columnConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // On first composition a new layout node is created; on recomposition the node already
            // in this slot is reused. The matching endNode comes after the expandable content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val columnKeySetter = k0_2.v(uiNode, columnComposer, columnPolicy, columnComposer, columnLocalMap)
            // The key hash is passed on only when the node is new or the stored value differs, so
            // unchanged recompositions skip that write.
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                k0_2.A(columnKeySetter, columnKeyHash, columnComposer, columnKeyHash)
            }
            // The materialized modifier here comes from the plain Modifier, so the column adds no
            // size or padding of its own.
            Updater.set_impl(columnComposer, columnModifier, uiNode.SetModifier)
            val columnScope = ColumnScopeInstance

            // --- Clickable header row: tappable expand/collapse ---
            val fillWidth = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // rememberedValue returns Empty only the first time this slot is composed. So
            // StateSetterAction is built once and stored, and later recompositions hand the
            // clickable modifier the same handler instance.
            var onToggle = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            val expanded = expandedState
            if (onToggle === empty) {
                onToggle = StateSetterAction(expanded, 18)
                composer.updateRememberedValue(onToggle)
            }
            val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                fillWidth, false, null, null, null,
                onToggle as Function0<*>, 15, null
            )
            // Sets 20 dp left and right and 12 dp top and bottom; the same 12 is also passed to
            // f_2.x between the icon and the title.
            val horizontalPadding = Dp.constructor_impl(20f)
            val spacing = 12f
            val rowModifier = PaddingKt.padding_VpY3zN4(clickableModifier, horizontalPadding, Dp.constructor_impl(spacing))
            val centerVertically = alignment.CenterVertically
            val rowPolicy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            val rowKeySetter = k0_2.v(uiNode, rowComposer, rowPolicy, rowComposer, rowLocalMap)
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                k0_2.A(rowKeySetter, rowKeyHash, rowComposer, rowKeyHash)
            }
            Updater.set_impl(rowComposer, rowMaterialized, uiNode.SetModifier)
            // expandedState is read three times below through this alias, and those reads make
            // this scope recompose when its value changes.
            val state: State<Boolean> = expanded
            val rowScope = RowScopeInstance
            val headerIcon = this.icon
            // With no icon given, the header shows the default Settings icon, drawn at 24 dp in
            // the primary color with no content description.
            val iconVector = if (headerIcon == null) SettingsKt.getSettings(Icons.Default) else headerIcon
            val theme = MaterialTheme
            val stable = MaterialTheme.`$stable`
            val primary = theme.getColorScheme(composer, stable).getPrimary_0d7_KjU()
            IconKt.Icon_ww6aTOc(
                iconVector,
                null,
                SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24f)),
                primary,
                composer,
                432,
                0
            )
            f_2.x(spacing, companion, composer, 6)
            // The title uses the theme's titleMedium style with only the weight changed to
            // SemiBold.
            val style = TextStyle.`copy_p1EtxEg$default`(
                theme.getTypography(composer, stable).titleMedium, 0L, 0L,
                FontWeight.Companion.SemiBold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null
            )
            val onSurface = theme.getColorScheme(composer, stable).getOnSurface_0d7_KjU()
            // Weight 1 limits the title to the width the two icons leave over; with fill false it
            // may be narrower than that share.
            val titleModifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
            TextKt.Text_Nvy7gAk(
                title, titleModifier, onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 0, 0, 131064
            )

            // The expanded state shows the ExpandLess chevron and the collapsed state shows
            // ExpandMore.
            val vector = if (state.value) ExpandLessKt.getExpandLess(Icons.Default) else ExpandMoreKt.getExpandMore(Icons.Default)

            // Each branch gets its own group key and string: when expanded, key 1427080445 with
            // R.string.collapse, otherwise 1427081691 with R.string.expand. The value f_2.n
            // returns for them is the chevron's content description.
            val groupKey: Int
            val labelRes: Int
            if (state.value) {
                groupKey = 1427080445
                labelRes = R.string.collapse
            } else {
                groupKey = 1427081691
                labelRes = R.string.expand
            }
            IconKt.Icon_ww6aTOc(
                vector,
                f_2.n(composer, groupKey, labelRes, composer, 0),
                null,
                theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(),
                composer,
                0,
                4
            )
            // Closes the header row before the content area begins, so the AnimatedVisibility
            // below becomes the column's next child rather than part of the row.
            composer.endNode()

            // --- Expandable content area ---
            AnimatedVisibilityKt.AnimatedVisibility(
                columnScope,
                state.value,
                null,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1231183832,
                    true,
                    AppRulesComposable(
                        summaryResId,
                        summary,
                        valueLabels,
                        options,
                        onValueChanged,
                        optionContent,
                        onOptionsChanged,
                        uiState,
                        optionLabels,
                        extraOptions
                    ),
                    composer,
                    54
                ) as Function3<*, *, *, *>,
                composer,
                1572870,
                30
            )
            // Closes the column node. Above it, AnimatedVisibility shows the AppRulesComposable
            // content only while state.value is true, and rememberComposableLambda keeps that
            // lambda instance across recompositions.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Taken when inputs are unchanged and skipping is allowed; the header and content
            // emitted before stay as they are.
            composer.skipToGroupEnd()
        }
    }
}
