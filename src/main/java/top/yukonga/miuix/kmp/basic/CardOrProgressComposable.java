/*
 * Repeats either a basic card call (kind 0) or a progress indicator call (kind 1) from stored
 * arguments when given a Composer and a boxed int. The modifier, the float dimension and the two
 * passed-through ints are common to both kinds, while two untyped slots hold kind-specific values
 * that invoke casts back according to kind.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CardOrProgressComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    // CardColors for kind 0, the Float progress for kind 1
    public final Object colorsOrProgress;
    /**
     * The one float both kinds carry; each restart method receives it right after the colors
     * argument.
     */
    public final float dimension;
    // The content lambda for kind 0, ProgressIndicatorColors for kind 1
    public final Object contentOrColors;
    public final int changed;
    public final int defaultMask;

    /**
     * Progress arrives boxed and stays a Float, so a null passes through the cast in invoke to
     * restartProgressIndicator unchanged.
     */
    public CardOrProgressComposable(Float progress, Modifier modifier, ProgressIndicatorDefaults.ProgressIndicatorColors progressIndicatorColors, float dimension, int changed, int defaultMask) {
        this.kind = 1;
        this.colorsOrProgress = progress;
        this.modifier = modifier;
        this.contentOrColors = progressIndicatorColors;
        this.dimension = dimension;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Card form with kind 0; content is stored as a Function2 and cast back to Function2 in
     * invoke.
     */
    public CardOrProgressComposable(Modifier modifier, CardColors cardColors, float dimension, Function2 content, int changed, int defaultMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.colorsOrProgress = cardColors;
        this.dimension = dimension;
        this.contentOrColors = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                CardColors cardColors = (CardColors) this.colorsOrProgress;
                Function2 content = (Function2) this.contentOrColors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CardKt.restartBasicCard(modifier, cardColors, dimension, content, changed, defaultMask, composer, intValue);
            }
            default: {
                Float progress = (Float) this.colorsOrProgress;
                ProgressIndicatorDefaults.ProgressIndicatorColors progressIndicatorColors = (ProgressIndicatorDefaults.ProgressIndicatorColors) this.contentOrColors;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ProgressIndicatorKt.restartProgressIndicator(progress, modifier, progressIndicatorColors, dimension, changed, defaultMask, composer, intValue);
            }
        }
    }
}
