/*
 * Holds an immutable line and column pair with value semantics: equals accepts only another
 * Location with both numbers the same, and hashCode mixes the same two numbers so equal instances
 * hash alike.
 */
package com.charleskorn.kaml;

import androidx.appcompat.app.k0_2;

public final class Location {
    public final int column;
    public final int line;

    public Location(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location location = (Location) other;
        return this.line == location.line && this.column == location.column;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.line);
        return Integer.hashCode(this.column) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return k0_2.p(new StringBuilder("Location(line=").append(this.line).append(", column="), this.column, ')');
    }
}
