/*
 * Fills, once at class load, an int table indexed by YamlPolymorphicInput$CurrentField ordinal,
 * mapping ordinals 0, 1 and 2 to 1, 2 and 3; other slots stay 0.
 */
package com.charleskorn.kaml;

// Ordinal lookup table for switches over YamlPolymorphicInput$CurrentField.
public abstract class e0 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[YamlPolymorphicInput$CurrentField.values().length];
        // A NoSuchFieldError from the constant reference is swallowed, leaving that slot 0 instead
        // of failing class initialisation.
        try {
            YamlPolymorphicInput$CurrentField field = YamlPolymorphicInput$CurrentField.NotStarted;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            YamlPolymorphicInput$CurrentField field = YamlPolymorphicInput$CurrentField.NotStarted;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            YamlPolymorphicInput$CurrentField field = YamlPolymorphicInput$CurrentField.NotStarted;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
