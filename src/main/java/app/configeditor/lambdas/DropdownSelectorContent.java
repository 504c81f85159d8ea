/*
 * Restart lambda for a config group editor. It keeps the config map, the path inside it and three
 * edit callbacks. On each call it redraws one of two group editors, chosen by kind, with exactly
 * these arguments.
 */
package app.configeditor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownSelectorContent implements Function2 {
    public final int kind;
    public final Map data;
    /**
     * Locates the group inside data and is handed to the group editor as-is.
     */
    public final List currentPath;
    /**
     * The three callbacks are forwarded in this order, after data and currentPath, to whichever
     * group editor kind selects.
     */
    public final Function2 onValueChange;
    public final Function3 onAddKeyValue;
    public final Function2 onRemoveKey;
    /**
     * Fixed when the lambda is built, so every restart replays the same bits whatever the composer
     * passes.
     */
    public final int changedFlags;

    public DropdownSelectorContent(Map data, List currentPath, Function2 onValueChange, Function3 onAddKeyValue, Function2 onRemoveKey, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.currentPath = currentPath;
        this.onValueChange = onValueChange;
        this.onAddKeyValue = onAddKeyValue;
        this.onRemoveKey = onRemoveKey;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number and composerArg a Composer; any other type makes the cast
        // throw ClassCastException.
        return render(composer, ((Number) changedArg).intValue());
    }

    /**
     * The incoming changed value is ignored; the stored changedFlags with bit 0 set goes through
     * updateChangedFlags, so the restarted group is not skipped.
     */
    public final Unit render(Composer composer, int changed) {
        // Kind 0 calls MiuixPGovPathConfigGroup; every other kind calls MiuixGovsetsConfigGroup with
        // the same arguments.
        switch (kind) {
            case 0:
                ConfigEditorComponents.MiuixPGovPathConfigGroup(data, currentPath, onValueChange, onAddKeyValue, onRemoveKey,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ConfigEditorComponents.MiuixGovsetsConfigGroup(data, currentPath, onValueChange, onAddKeyValue, onRemoveKey,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
