/*
 * Navigation destination carrying the main tab index it was opened from, compared and hashed by
 * that index only.
 */
package com.norralix.controller.ui;

public final class PowerStats extends Screen {
    public final int fromTab;

    /**
     * fromTab comes from the pager's current page when opened, e.g. page 1 gives PowerStats(1).
     */
    public PowerStats(int fromTab) {
        this.fromTab = fromTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerStats)) {
            return false;
        }
        return this.fromTab == ((PowerStats) obj).fromTab;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fromTab);
    }

    @Override
    public final String toString() {
        return "PowerStats(fromTab=" + this.fromTab + ")";
    }
}
