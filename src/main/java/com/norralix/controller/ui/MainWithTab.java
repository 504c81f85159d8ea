/*
 * Screen state for the main pager at one tab; equality and hash follow the index alone.
 */
package com.norralix.controller.ui;

public final class MainWithTab extends Screen {
    /**
     * Built from a sub-screen's fromTab when leaving it, with the pager then scrolled to the same
     * index.
     */
    public final int tabIndex;

    public MainWithTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainWithTab)) {
            return false;
        }
        return this.tabIndex == ((MainWithTab) obj).tabIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    @Override
    public final String toString() {
        return "MainWithTab(tabIndex=" + this.tabIndex + ")";
    }
}
