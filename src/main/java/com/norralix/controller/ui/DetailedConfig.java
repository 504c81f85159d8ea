/*
 * Navigation destination that remembers the main tab it came from; two are equal exactly when
 * their fromTab values match.
 */
package com.norralix.controller.ui;

public final class DetailedConfig extends Screen {
    public final int fromTab;

    public DetailedConfig(int fromTab) {
        this.fromTab = fromTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedConfig)) {
            return false;
        }
        return this.fromTab == ((DetailedConfig) obj).fromTab;
    }

    @Override
    public final int hashCode() {
        // Hash is the index itself, e.g. fromTab 2 hashes to 2.
        return Integer.hashCode(this.fromTab);
    }

    @Override
    public final String toString() {
        return "DetailedConfig(fromTab=" + this.fromTab + ")";
    }
}
