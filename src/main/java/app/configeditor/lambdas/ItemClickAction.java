/*
 * Zero-argument click handler that forwards a stored list and key to a two-argument callback.
 */
package app.configeditor.lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements Function0<Unit> {
    public final int kind;
    public final Function2 callback;
    public final List values;
    public final String key;

    public ItemClickAction(Function2 callback, List values, String key, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.values = values;
        this.key = key;
    }

    @Override
    public Unit invoke() {
        // Whatever kind holds, callback receives values first and key second. Its return value is
        // dropped, and Unit is returned instead.
        switch (kind) {
            case 0:
                callback.invoke(this.values, this.key);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(this.values, this.key);
                return Unit.INSTANCE;
            default:
                callback.invoke(this.values, this.key);
                return Unit.INSTANCE;
        }
    }
}
