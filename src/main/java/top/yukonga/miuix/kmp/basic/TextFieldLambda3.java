/*
 * Builds a three-argument callback for a text field layout. The caller supplies inner content as a
 * Function2, plus a Composer and an Integer. invoke passes them after ten captured values to
 * TextFieldKt.a for kind 0, or TextFieldKt.e for any other kind. The captured fields never change,
 * so repeated calls differ only in the content, composer and integer passed in.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda3 implements Function3 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Modifier innerModifier;
    public final String label;
    public final long labelColor;
    public final LabelAnimState labelAnimState;
    public final long contentColor;
    /**
     * colorState and offsetState are passed on as State objects and not read here, so any read of
     * their values happens inside the TextFieldKt entry point when it runs.
     */
    public final State colorState;
    public final State offsetState;

    public TextFieldLambda3(Modifier modifier, Function2 leadingContent, Function2 trailingContent, Modifier innerModifier, String label, long labelColor, LabelAnimState labelAnimState, long contentColor, State colorState, State offsetState, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.innerModifier = innerModifier;
        this.label = label;
        this.labelColor = labelColor;
        this.labelAnimState = labelAnimState;
        this.contentColor = contentColor;
        this.colorState = colorState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        // The content and the Composer are cast before kind is checked, so a wrong type in either
        // fails for every kind.
        Function2 function2 = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int i = this.kind;
        switch (i) {
            case 0: {
                // Each branch unboxes the Integer itself. A null third argument throws
                // NullPointerException only after both casts above have succeeded.
                int changed = ((Integer) changedArg).intValue();
                return TextFieldKt.a(this.modifier, this.leadingContent, this.trailingContent, this.innerModifier, this.label, this.labelColor, this.labelAnimState, this.contentColor, this.colorState, this.offsetState, function2, composer, changed);
            }
            default: {
                int changed = ((Integer) changedArg).intValue();
                return TextFieldKt.e(this.modifier, this.leadingContent, this.trailingContent, this.innerModifier, this.label, this.labelColor, this.labelAnimState, this.contentColor, this.colorState, this.offsetState, function2, composer, changed);
            }
        }
    }
}
