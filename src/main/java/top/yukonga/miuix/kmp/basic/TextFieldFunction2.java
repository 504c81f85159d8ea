/*
 * Captures every argument of a text field call so the Compose runtime can invoke it again with a
 * Composer and an Integer. There are two constructors: one stores a String value and sets kind 0,
 * the other stores a TextFieldValue and sets kind 1. Both write the same fields. invoke unboxes
 * the Integer and passes every field, in its constructor's order, to TextFieldKt.g for kind 0 or
 * TextFieldKt.d otherwise, casting value back to the type its constructor stored.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldFunction2 implements Function2 {
    /**
     * Never taken from the caller. Each constructor sets it itself, so it always matches the type
     * held in value.
     */
    public final int kind;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * textColor, cursorColor, containerColor and labelColor are kept as raw long values and
     * forwarded unchanged. This class never reads or converts them.
     */
    public final long textColor;
    public final long cursorColor;
    public final float minHeight;
    /**
     * Typed Object because it holds a String for kind 0 and a TextFieldValue for kind 1. The cast
     * in invoke relies on that pairing and throws ClassCastException if it were broken.
     */
    public final Object value;
    public final long containerColor;
    public final long labelColor;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final int imeAction;
    /**
     * maskFlags, changedFlags and defaultFlags are only stored and forwarded as the last three
     * ints before the Composer. Nothing here reads or combines them.
     */
    public final int maskFlags;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * label is the first parameter and the String value the seventh, the order in which
     * TextFieldKt.g receives them. Swapping two String arguments at a call site would compile
     * silently.
     */
    public TextFieldFunction2(String label, Function1 onValueChange, Modifier modifier, long textColor, long cursorColor, float minHeight, String value, long containerColor, long labelColor, boolean enabled, boolean readOnly, boolean singleLine, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function2 leadingIcon, Function2 trailingIcon, boolean isError, int minLines, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, int imeAction, int maskFlags, int changedFlags, int defaultFlags) {
        // Fixing kind at 0 here guarantees that a String value reaches the branch that casts value
        // to String.
        this.kind = 0;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.minHeight = minHeight;
        this.value = value;
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.imeAction = imeAction;
        this.maskFlags = maskFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Variant holding a TextFieldValue instead of a plain String
    public TextFieldFunction2(TextFieldValue value, Function1 onValueChange, Modifier modifier, long textColor, long cursorColor, float minHeight, String label, long containerColor, long labelColor, boolean enabled, boolean readOnly, boolean singleLine, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function2 leadingIcon, Function2 trailingIcon, boolean isError, int minLines, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, int imeAction, int maskFlags, int changedFlags, int defaultFlags) {
        // Setting kind to 1 sends invoke to the default branch and its TextFieldValue cast. Here
        // value comes first and label seventh, matching TextFieldKt.d.
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.minHeight = minHeight;
        this.label = label;
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.imeAction = imeAction;
        this.maskFlags = maskFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxed before the switch, so a null second argument throws NullPointerException, and a
        // non-Integer one throws ClassCastException, whatever the kind.
        int changed = ((Integer) changedArg).intValue();
        // Only kind 0 selects g. Because the constructors set kind to either 0 or 1, the default
        // branch serves exactly the TextFieldValue variant.
        switch (this.kind) {
            case 0:
                return TextFieldKt.g(this.label, this.onValueChange, this.modifier, this.textColor, this.cursorColor, this.minHeight, (String) this.value, this.containerColor, this.labelColor, this.enabled, this.readOnly, this.singleLine, this.textStyle, this.keyboardOptions, this.keyboardActions, this.leadingIcon, this.trailingIcon, this.isError, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.imeAction, this.maskFlags, this.changedFlags, this.defaultFlags, composer, changed);
            default:
                return TextFieldKt.d((TextFieldValue) this.value, this.onValueChange, this.modifier, this.textColor, this.cursorColor, this.minHeight, this.label, this.containerColor, this.labelColor, this.enabled, this.readOnly, this.singleLine, this.textStyle, this.keyboardOptions, this.keyboardActions, this.leadingIcon, this.trailingIcon, this.isError, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.imeAction, this.maskFlags, this.changedFlags, this.defaultFlags, composer, changed);
        }
    }
}
