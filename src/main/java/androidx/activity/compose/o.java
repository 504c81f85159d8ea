/*
 * Two-argument function of a Composer and an Integer that calls one of six composable functions
 * chosen by tag b, passing the stored flag c, object e and int d. Tags 0, 3 and 4 set bit 0 of d,
 * pass it through updateChangedFlags and return Unit. Tags 1, 2 and the default pass d and the
 * given Integer straight to the callee and return its result.
 */
package androidx.activity.compose;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norralix.controller.ui.SchedulerViewModel;
import com.norralix.controller.ui.screens.settings.components.DynamicColorSettingsKt;
import com.norralix.controller.ui.screens.settings.components.SchedulerFrameworkSettingsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.utils.Utils_androidKt;

public final class o implements Function2 {
    /**
     * Selector: 0 to 4 pick a case, and any other value runs the default branch.
     */
    public final int b;
    public final Object e;
    public final boolean c;
    public final int d;

    /**
     * In this constructor the tag is the third argument and the callee's int is the first.
     */
    public o(int i, boolean z, int i2, Object obj) {
        this.b = i2;
        this.e = obj;
        this.c = z;
        this.d = i;
    }

    /**
     * In this constructor the tag is the last argument, and the object must be a Kotlin Function.
     */
    public o(boolean z, Function function, int i, int i2) {
        this.b = i2;
        this.c = z;
        this.e = function;
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                ((Integer) obj2).getClass();
                // d | 1 turns bit 0 on before conversion; for example, d = 6 becomes 7, while d =
                // 7 stays 7.
                p_2.b(this.c, (Function2) this.e, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 1:
                return CoreTextFieldKt.a((TextFieldSelectionManager) this.e, this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) this.e, this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                ((Integer) obj2).intValue();
                DynamicColorSettingsKt.dynamicColorSettingsContent(this.c, (Function1) this.e, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                SchedulerFrameworkSettingsKt.schedulerCoreSelection((SchedulerViewModel) this.e, this.c, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            default:
                return Utils_androidKt.a(this.c, (Function0) this.e, this.d, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
