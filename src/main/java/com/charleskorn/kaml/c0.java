package com.charleskorn.kaml;

public final class c0 extends d0 {
    /**
     * Shared instance positioned at line 1, column 1.
     */
    public static final c0 b = new c0(new Location(1, 1));

    public c0(Location location) {
        super(location);
    }
}
