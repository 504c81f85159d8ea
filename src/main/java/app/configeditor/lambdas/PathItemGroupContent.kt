/*
 * Renders an editable list of a map's entries as a column inside an animated section, with one
 * item editor per entry and a full-width add button at the bottom. Each editor gets the entry's
 * key, its value as text, and two cached callbacks built from onKeyChange and onDelete that
 * capture paths and that key. The add button's callback is cached from pathMap, onConfirm and
 * paths. Each callback is rebuilt only when one of its inputs changes.
 */
package app.configeditor.lambdas

import androidx.appcompat.app.k0_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.g_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.norralix.controller.ui.components.MiuixComponents

/**
 * The scope argument of invoke is received but never read; only the composer and changed flags are
 * used.
 */
class PathItemGroupContent(
    @JvmField val pathMap: Map<String, Any?>,
    @JvmField val onConfirm: (List<String>, String, Map<String, Any>) -> Unit,
    @JvmField val paths: List<String>,
    @JvmField val onKeyChange: (List<String>, String) -> Unit,
    @JvmField val onDelete: (List<String>, String) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The trace start here is matched by traceEventEnd after the column is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(502417030, changed, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixDynamicPathItemGroup.<anonymous>.<anonymous> (ConfigEditorComponents.kt:970)")
        }
        val companion = Modifier.Companion
        val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = ComposedModifierKt.materializeModifier(composer, companion)
        val uiNode = ComposeUiNode.Companion
        val constructor = uiNode.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        // On first composition a column node is created; later passes reuse the existing node
        // until the endNode below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        val setCompositeKeyHash = k0_2.v(uiNode, updater, policy, updater, currentCompositionLocalMap)
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            k0_2.A(setCompositeKeyHash, keyHash, updater, keyHash)
        }
        Updater.set_impl_2(updater, modifier, uiNode.SetModifier)

        // One editor row per entry, followed by the button that adds a new entry.
        composer.startReplaceGroup(301401012)
        // Entries appear in the map's iteration order, and an empty map leaves only the add
        // button.
        for ((key, value) in pathMap) {
            // Calling toString on a null value gives the text "null", so a null entry shows that
            // text in its editor.
            val valueForbiddenIds = value.toString()
            // changed compares key and onKeyChange by equality, while changedInstance compares
            // paths by identity, so a new list with equal content still rebuilds the callback. The
            // non-short-circuit or keeps every call running, so slot positions stay fixed.
            val keyChangeInvalid = composer.changed(onKeyChange) or composer.changedInstance(paths) or composer.changed(key)
            var onValueChange = composer.rememberedValue()
            if (keyChangeInvalid || onValueChange === Composer.Empty) {
                // Both row callbacks capture this row's key together with paths, so each editor is
                // bound to its own entry.
                onValueChange = PathKeyChangeAction(onKeyChange, paths, key, 1)
                composer.updateRememberedValue(onValueChange)
            }
            val deleteInvalid = composer.changed(onDelete) or composer.changedInstance(paths) or composer.changed(key)
            var onRemove = composer.rememberedValue()
            if (deleteInvalid || onRemove === Composer.Empty) {
                onRemove = PathKeyRemoveAction(onDelete, paths, key, 2)
                composer.updateRememberedValue(onRemove)
            }
            // The editor gets the key, the value text, the cached change callback and the cached
            // remove callback.
            ConfigEditorComponents.itemEditor(
                key,
                valueForbiddenIds,
                onValueChange as Function1<*, *>,
                onRemove as Function0<*>,
                null,
                composer,
                0,
                16
            )
        }
        composer.endReplaceGroup()
        // The add callback depends on the map instance, onConfirm and paths, so a new pathMap
        // object rebuilds it even if its content is equal.
        val addInvalid = composer.changedInstance(pathMap) or composer.changed(onConfirm) or composer.changedInstance(paths)
        var onAdd = composer.rememberedValue()
        if (addInvalid || onAdd === Composer.Empty) {
            onAdd = g_2(pathMap, onConfirm, paths, 7)
            composer.updateRememberedValue(onAdd)
        }
        // The button is padded 4 dp above the last row, spans the full width, and takes its label
        // from ChartRenderData.addButtonLabel.
        MiuixComponents.MiuixButton(
            onAdd as Function0<*>,
            Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            false,
            false,
            null,
            ChartRenderData.addButtonLabel,
            composer,
            199728,
            20
        )
        // Closes the column, so the editor rows and the add button are its children.
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
