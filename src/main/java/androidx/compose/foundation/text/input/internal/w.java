/*
 * Adapts a TextFieldState change listener so that each change notification is routed through a
 * TransformedTextFieldState helper instead of reaching the listener directly. onChange hands the
 * wrapped listener, the transformed state and both text values to that helper.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;

public final class w implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener a;
    public final TransformedTextFieldState b;

    public w(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.a = notifyImeListener;
        this.b = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean z) {
        // The old value, the new value and the flag are forwarded exactly as received. The wrapped
        // listener is passed as an argument and is not called from this class.
        TransformedTextFieldState.b(this.a, this.b, oldValue, newValue, z);
    }
}
