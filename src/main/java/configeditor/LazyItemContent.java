/*
 * Item content for a lazy list of config sections. For each index it takes the key at that
 * position in keys and looks it up in configMap. When the value is itself a Map, it draws an
 * expandable card labelled through ConfigLabels, with path [key] and all stored callbacks,
 * frequencies, governors and the view model. Keys whose value is not a Map produce an empty group.
 */
package configeditor;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.configeditor.lambdas.ConfigEditorComponents;

import labels.ConfigLabels;

import com.norralix.controller.ui.SchedulerViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4<LazyItemScope, Object, Composer, Object, Unit> {
    public final List keys;
    public final Map configMap;
    public final Function2 onValueChange;
    public final Function3 onAddKeyValue;
    public final Function2 onRemoveKey;
    public final Map availableFrequencies;
    public final List availableGovernors;
    public final SchedulerViewModel viewModel;

    public LazyItemContent(List keys, Map configMap, Function2 onValueChange, Function3 onAddKeyValue, Function2 onRemoveKey, Map availableFrequencies, List availableGovernors, SchedulerViewModel viewModel) {
        this.keys = keys;
        this.configMap = configMap;
        this.onValueChange = onValueChange;
        this.onAddKeyValue = onAddKeyValue;
        this.onRemoveKey = onRemoveKey;
        this.availableFrequencies = availableFrequencies;
        this.availableGovernors = availableGovernors;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Object indexArg, Composer composer, Object changedArg) {
        return render(lazyItemScope, ((Number) indexArg).intValue(), composer, ((Number) changedArg).intValue());
    }

    public Unit render(final LazyItemScope items, final int index, Composer composer, int changed) {
        int flags;
        // When bits 1-2 of changed are zero, the composer is asked whether items changed, giving 4
        // if it did and 2 if not.
        if ((changed & 6) == 0) {
            flags = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Index is handled the same way in bits 4-5: 32 if changed, 16 if not. The second OR of
        // flags adds nothing. Example: changed 0 with neither argument changed gives dirty 2|16 =
        // 18.
        int dirty = flags | (((changed & 48) != 0 ? 0 : composer.changed(index) ? 32 : 16) | flags);
        // Skipping needs dirty & 147 to equal 146, which requires bit 7, and nothing here sets it.
        // With dirty 18, 18 & 147 = 18, so the body runs.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be below keys.size(), or get throws IndexOutOfBoundsException. A key
            // missing from configMap yields null and takes the empty branch.
            final String key = (String) this.keys.get(index);
            composer.startReplaceGroup(-1986649327);
            Object value = this.configMap.get(key);
            if (value instanceof Map) {
                composer.startReplaceGroup(-1986583980);
                SchedulerViewModel schedulerViewModel = this.viewModel;
                ConfigEditorComponents.MiuixExpandableConfigCard(ConfigLabels.INSTANCE.label(key), (Map) value, CollectionsKt.listOf(key), this.onValueChange, this.onAddKeyValue, this.onRemoveKey, this.availableFrequencies, this.availableGovernors, schedulerViewModel, composer, 224256);
                composer.endReplaceGroup();
            } else {
                // Opens and closes its own keyed group, so switching a key between map and non-map
                // values swaps groups instead of misaligning slots.
                composer.startReplaceGroup(-1992085674);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
