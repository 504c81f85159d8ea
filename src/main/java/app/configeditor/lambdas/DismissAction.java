/*
 * Click handler that reports a dismiss for one key, then collapses its menu.
 */
package app.configeditor.lambdas;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0<Unit> {
    public final Function1 onDismiss;
    public final String key;
    public final MutableState expanded;

    public DismissAction(Function1 onDismiss, String key, MutableState expanded) {
        this.onDismiss = onDismiss;
        this.key = key;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke() {
        // The callback runs first and still sees expanded as true. If it throws, setValue(false)
        // is never reached and the menu stays open.
        this.onDismiss.invoke(this.key);
        expanded.setValue(false);
        return Unit.INSTANCE;
    }
}
