package app.rules.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.configeditor.lambdas.ConfigEditorComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssignModeDialogUpdate implements Function2 {
    public final int kind;
    public final Function0 $trailingIcon;
    public final String $value;
    public final String $valueOptions;
    public final Function1 $valueTypeConfig$inlined;
    public final int $$changed;

    /**
     * The int changed flags come before the kind selector.
     */
    public AssignModeDialogUpdate(String str, String str2, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$value = str;
        this.$valueOptions = str2;
        this.$trailingIcon = function0;
        this.$valueTypeConfig$inlined = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 restarts TextValueRow and any other kind EditableValueRow, both with the same
        // captured arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing 1 sets the lowest changed bit, the Compose force flag, so the restart does
                // not skip.
                AppRulesComponents.AssignModeDialog(this.$value, this.$valueOptions, this.$trailingIcon, this.$valueTypeConfig$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ConfigEditorComponents.MiuixInputDialog(this.$value, this.$valueOptions, this.$trailingIcon, this.$valueTypeConfig$inlined, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
