package com.charleskorn.kaml;

import org.snakeyaml.engine.v2.events.Event;

// Ordinal lookup table for switches over Event.ID.
public abstract class n_2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to Event.ID's constant count; ordinals not listed below keep 0.
        int[] mapping = new int[Event.ID.values().length];
        // A missing constant only skips its own entry, not the rest.
        try {
            Event.ID id = Event.ID.Alias;
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Event.ID id = Event.ID.Alias;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Event.ID id = Event.ID.Alias;
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
