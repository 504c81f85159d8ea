/*
 * Navigation destination that records the main tab index it was opened from; equals and hashCode
 * use that index alone.
 */
package com.norralix.controller.ui;

public final class AdvancedOptimization extends Screen {
    /**
     * Set from the pager's current page on entry and read back when leaving to restore that tab.
     */
    public final int fromTab;

    public AdvancedOptimization(int fromTab) {
        this.fromTab = fromTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedOptimization)) {
            return false;
        }
        return this.fromTab == ((AdvancedOptimization) obj).fromTab;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fromTab);
    }

    @Override
    public final String toString() {
        return "AdvancedOptimization(fromTab=" + this.fromTab + ")";
    }
}
