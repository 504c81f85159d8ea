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
    public final Map configMap;
    public final List values;
    public final Function2 onSelect;
    public final Function3 itemContent;
    public final Function2 trailing;
    public final int parameter;

    public DropdownSelectorContent(Map configMap, List values, Function2 onSelect, Function3 itemContent, Function2 trailing, int parameter, int kind) {
        this.kind = kind;
        this.configMap = configMap;
        this.values = values;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.trailing = trailing;
        this.parameter = parameter;
    }

    @Override
    public Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        return render(composer, ((Number) changedArg).intValue());
    }

    /**
     * The incoming i is ignored; the stored parameter with bit 0 set goes through
     * updateChangedFlags, so the restarted group is not skipped.
     */
    public final Unit render(Composer composer, int i) {
        // Kind 0 calls pGovPathConfigGroup; every other kind calls configGroupList with the same
        // arguments.
        switch (kind) {
            case 0:
                ConfigEditorComponents.MiuixPGovPathConfigGroup(configMap, values, onSelect, itemContent, trailing,
                        composer, RecomposeScopeImplKt.updateChangedFlags(parameter | 1));
                return Unit.INSTANCE;
            default:
                ConfigEditorComponents.MiuixGovsetsConfigGroup(configMap, values, onSelect, itemContent, trailing,
                        composer, RecomposeScopeImplKt.updateChangedFlags(parameter | 1));
                return Unit.INSTANCE;
        }
    }
}
