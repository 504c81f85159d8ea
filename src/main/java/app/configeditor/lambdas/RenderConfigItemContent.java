/*
 * Body of one expandable config item. It redraws the config group found one level below path, at
 * the entry named key. The edit callbacks and the available frequencies and governors are
 * forwarded unchanged. invoke(Object, Object) only unboxes its arguments for render(Composer,
 * int).
 */
package app.configeditor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RenderConfigItemContent implements Function2<Composer, Object, Unit> {
    public final Map data;
    public final List path;
    public final String key;
    public final Function2 onValueChange;
    public final Function3 onAddKeyValue;
    public final Function2 onRemoveKey;
    public final Map availableFrequencies;
    public final List availableGovernors;

    public RenderConfigItemContent(Map data, List path, String key, Function2 onValueChange, Function3 onAddKeyValue, Function2 onRemoveKey, Map availableFrequencies, List availableGovernors) {
        this.data = data;
        this.path = path;
        this.key = key;
        this.onValueChange = onValueChange;
        this.onAddKeyValue = onAddKeyValue;
        this.onRemoveKey = onRemoveKey;
        this.availableFrequencies = availableFrequencies;
        this.availableGovernors = availableGovernors;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return render((Composer) composer, ((Number) changed).intValue());
    }

    public final Unit render(Composer composer, int i) {
        // Skipped only when shouldExecute rejects the call, based on whether the low two bits of i
        // equal 2 and on bit 0. Skipping keeps the last drawn output.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294083118, i, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixRenderConfigItem.<anonymous> (ConfigEditorComponents.kt:381)");
            }

            // CollectionsKt.plus builds a new list and leaves path as it is; for path ["a"] and
            // key "b" the child gets ["a", "b"]. The title is empty, and the changed value is a
            // fixed 6, not derived from i.
            ConfigEditorComponents.staticConfigGroup("", data, CollectionsKt.plus(path, key), onValueChange,
                    onAddKeyValue, onRemoveKey, availableFrequencies, availableGovernors, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        return Unit.INSTANCE;
    }
}
