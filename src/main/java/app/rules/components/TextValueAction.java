/*
 * Function0 that sends the current String held in a MutableState to a callback. Kind decides
 * whether blank text is sent.
 */
package app.rules.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextValueAction implements Function0 {
    public final int kind;
    public final Function1 onValueChange;
    public final MutableState valueState;

    public TextValueAction(MutableState valueState, Function1 onValueChange, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 forward the value as is, even when it is empty. Any other kind forwards it
        // only when it has a non-whitespace character.
        switch (this.kind) {
            case 0:
                this.onValueChange.invoke((String) this.valueState.getValue());
                break;
            case 1:
                this.onValueChange.invoke((String) this.valueState.getValue());
                break;
            default:
                State state = this.valueState;
                // isBlank is true for an empty string or one made only of whitespace. So "  " is
                // dropped, while " a" is passed on unchanged, spaces included.
                if (!StringsKt.isBlank((CharSequence) state.getValue())) {
                    this.onValueChange.invoke((String) state.getValue());
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
