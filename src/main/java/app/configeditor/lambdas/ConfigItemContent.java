/*
 * Restart lambda that redraws one of two option editors for a single config value. It reuses the
 * label, current value, option list and selection callback it was built with. Kind is chosen when
 * the instance is created, and every call redraws the matching editor from these stored arguments.
 */
package app.configeditor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigItemContent implements Function2 {
    /**
     * Chooses the editor; see invoke(Composer, int).
     */
    public final int kind;
    public final String label;
    public final String selectedValue;
    public final List options;
    /**
     * Passed through as-is to whichever editor is drawn.
     */
    public final Function1 onValueSelected;
    /**
     * Changed bits captured from the original call, replayed on every restart in place of the
     * incoming value.
     */
    public final int changedFlags;

    public ConfigItemContent(String label, String selectedValue, List options, Function1 onValueSelected, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selectedValue = selectedValue;
        this.options = options;
        this.onValueSelected = onValueSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number, and composerArg a Composer, or the casts throw
        // ClassCastException.
        return invoke(composer, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer composer, int changed) {
        // changed is ignored, and both kinds pass changedFlags with bit 0 set. Kind 0 calls
        // MiuixConfigOptionChipGroup; any other kind calls MiuixConfigDropdownSelector.
        switch (kind) {
            case 0:
                ConfigEditorComponents.MiuixConfigOptionChipGroup(label, selectedValue, options, onValueSelected, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ConfigEditorComponents.MiuixConfigDropdownSelector(label, selectedValue, options, onValueSelected, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
