/*
 * Holds the arguments of either a card call (kind 0) or a gradient slider call (kind 1) and
 * repeats that call when invoked with a Composer and a boxed int. The two kinds share the float
 * value, the modifier and three untyped slots, so the constructor chosen decides what each slot
 * holds, and invoke casts them back by kind. Both branches end in a restart method given all
 * stored fields plus the incoming Composer and int.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardOrColorPickerComposable implements Function2 {
    public final int kind;
    /**
     * Used by both kinds; it is the second argument to restartCard but the first to
     * restartGradientSlider.
     */
    public final float value;
    // PaddingValues for kind 0, the change callback for kind 1
    public final Object paddingOrCallback;
    // CardColors for kind 0, the color list for kind 1
    public final Object colorsOrList;
    public final Modifier modifier;
    // The content lambda for kind 0, SliderHapticEffect for kind 1
    public final Object contentOrEffect;
    public final int changed;
    public final int defaultMask;

    /**
     * Slider form: kind 1 sends invoke down the default branch, where the slots are cast to
     * Function1, List and SliderHapticEffect.
     */
    public CardOrColorPickerComposable(float value, Function1 callback, List list, Modifier modifier, SliderDefaults.SliderHapticEffect hapticEffect, int changed, int defaultMask) {
        this.kind = 1;
        this.value = value;
        this.paddingOrCallback = callback;
        this.colorsOrList = list;
        this.modifier = modifier;
        this.contentOrEffect = hapticEffect;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Card form: kind 0 selects the branch that casts the slots to PaddingValues, CardColors and
     * Function3.
     */
    public CardOrColorPickerComposable(Modifier modifier, float value, PaddingValues paddingValues, CardColors cardColors, Function3 content, int changed, int defaultMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.paddingOrCallback = paddingValues;
        this.colorsOrList = cardColors;
        this.contentOrEffect = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) this.paddingOrCallback;
                CardColors cardColors = (CardColors) this.colorsOrList;
                Function3 content = (Function3) this.contentOrEffect;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CardKt.restartCard(modifier, value, paddingValues, cardColors, content, changed, defaultMask, composer, intValue);
            }
            // Reached for every kind other than 0; since only the two constructors set kind, that
            // means kind 1.
            default: {
                Function1 callback = (Function1) this.paddingOrCallback;
                List list = (List) this.colorsOrList;
                SliderDefaults.SliderHapticEffect hapticEffect = (SliderDefaults.SliderHapticEffect) this.contentOrEffect;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ColorPickerKt.restartGradientSlider(value, callback, list, modifier, hapticEffect, changed, defaultMask, composer, intValue);
            }
        }
    }
}
