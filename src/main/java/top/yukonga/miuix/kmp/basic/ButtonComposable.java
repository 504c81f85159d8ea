/*
 * Captures every argument of one button call in a two-argument function that takes a Composer and
 * a boxed int, so that exact call can be repeated. The constructor used fixes kind and decides
 * what the two shared Object slots hold. invoke reads kind, casts those slots back, and forwards
 * all captured fields plus the incoming Composer and int to one ButtonKt restart method. All
 * fields are final and set once, so every invocation of an instance repeats the same call with the
 * same values.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function2 {
    /**
     * Set only by the constructors: 0 selects restartTextButton, and any other value falls to the
     * default branch and restartButton.
     */
    public final int kind;
    // A String for kind 0, ButtonColors for kind 1
    public final Object textOrColors;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    // TextButtonColors for kind 0, the content lambda for kind 1
    public final Object colorsOrContent;
    public final float radius;
    public final float width;
    public final float height;
    public final PaddingValues padding;
    /**
     * changed and defaultMask are never read here; they are handed unchanged to whichever restart
     * method runs.
     */
    public final int changed;
    public final int defaultMask;

    /**
     * Content-button form: it stores kind 1 so invoke casts textOrColors to ButtonColors and
     * colorsOrContent to Function3.
     */
    public ButtonComposable(Function0 onClick, Modifier modifier, boolean enabled, float radius, float width, float height, ButtonColors buttonColors, PaddingValues padding, Function3 content, int changed, int defaultMask) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.radius = radius;
        this.width = width;
        this.height = height;
        this.textOrColors = buttonColors;
        this.padding = padding;
        this.colorsOrContent = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Text-button form: kind 0 keeps the casts in invoke matching the String and TextButtonColors
     * put in the shared slots.
     */
    public ButtonComposable(String text, Function0 onClick, Modifier modifier, boolean enabled, TextButtonColors textButtonColors, float radius, float width, float height, PaddingValues padding, int changed, int defaultMask) {
        this.kind = 0;
        this.textOrColors = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrContent = textButtonColors;
        this.radius = radius;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                String text = (String) this.textOrColors;
                TextButtonColors textButtonColors = (TextButtonColors) this.colorsOrContent;
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; the cast and unboxing throw
                // otherwise, before any restart call.
                int intValue = (Integer) obj2;
                return ButtonKt.restartTextButton(text, onClick, modifier, enabled, textButtonColors, radius, width, height, padding, changed, defaultMask, composer, intValue);
            }
            default: {
                ButtonColors buttonColors = (ButtonColors) this.textOrColors;
                Function3 content = (Function3) this.colorsOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ButtonKt.restartButton(onClick, modifier, enabled, radius, width, height, buttonColors, padding, content, changed, defaultMask, composer, intValue);
            }
        }
    }
}
