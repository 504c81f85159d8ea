/*
 * Abstract base storing one Location, returned by a(); subclasses may pass null.
 */
package com.charleskorn.kaml;

public abstract class d0 {
    public final Location a;

    public d0(Location location) {
        this.a = location;
    }

    public Location a() {
        return this.a;
    }
}
