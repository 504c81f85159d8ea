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
    public final Map options;
    public final List path;
    public final String key;
    public final Function2 onSelect;
    public final Function3 itemContent;
    public final Function2 trailing;
    public final Map groupValues;
    public final List groupKeys;

    public RenderConfigItemContent(Map options, List path, String key, Function2 onSelect, Function3 itemContent, Function2 trailing, Map groupValues, List groupKeys) {
        this.options = options;
        this.path = path;
        this.key = key;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.trailing = trailing;
        this.groupValues = groupValues;
        this.groupKeys = groupKeys;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return render((Composer) composer, ((Number) changed).intValue());
    }

    /**
     * Runs unless (i & 3) equals 2; for example, i = 2 skips, while i = 3 runs because bit 0
     * forces execution.
     */
    public final Unit render(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294083118, i, -1, "com.norralix.controller.ui.screens.configeditor.components.MiuixRenderConfigItem.<anonymous> (ConfigEditorComponents.kt:381)");
            }

            // The title is empty. The path gains key at its end, so [a] with key b becomes [a, b],
            // and path itself stays unchanged.
            ConfigEditorComponents.staticConfigGroup("", options, CollectionsKt.plus(path, key), onSelect,
                    itemContent, trailing, groupValues, groupKeys, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        return Unit.INSTANCE;
    }
}
