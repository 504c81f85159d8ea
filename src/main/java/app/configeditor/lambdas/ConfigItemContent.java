package app.configeditor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigItemContent implements Function2 {
    public final int kind;
    public final String title;
    public final String summary;
    public final List values;
    public final Function1 onClick;
    public final int parameter;

    public ConfigItemContent(String title, String summary, List values, Function1 onClick, int parameter, int kind) {
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.values = values;
        this.onClick = onClick;
        this.parameter = parameter;
    }

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Routes to the int overload; changedArg must be a Number or the cast throws.
        return invoke(composer, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer composer, int changed) {
        // changed is ignored, and both kinds pass parameter with bit 0 set. Kind 0 calls
        // optionChipGroup; any other kind calls optionDropdownSelector.
        switch (kind) {
            case 0:
                ConfigEditorComponents.MiuixConfigOptionChipGroup(title, summary, values, onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(parameter | 1));
                return Unit.INSTANCE;
            default:
                ConfigEditorComponents.MiuixConfigDropdownSelector(title, summary, values, onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(parameter | 1));
                return Unit.INSTANCE;
        }
    }
}
