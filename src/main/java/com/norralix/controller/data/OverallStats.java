/*
 * Immutable value bundling an average power, an average temperature and a total time count, with
 * equality and hashing over all three; the temperature has no getter and is read through its
 * public field.
 */
package com.norralix.controller.data;

public final class OverallStats {
    public final double averagePowerW;
    public final float averageTempC;
    public final long totalTimeSeconds;

    public OverallStats(double averagePowerW, float averageTempC, long totalTimeSeconds) {
        this.averagePowerW = averagePowerW;
        this.averageTempC = averageTempC;
        this.totalTimeSeconds = totalTimeSeconds;
    }

    public final double getAveragePowerW() {
        return this.averagePowerW;
    }

    public final long getTotalTimeSeconds() {
        return this.totalTimeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverallStats)) {
            return false;
        }
        OverallStats stats = (OverallStats) other;
        // Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 from -0.0,
        // unlike ==, matching the bit-based hashes below.
        if (Double.compare(this.averagePowerW, stats.averagePowerW) != 0) {
            return false;
        }
        if (Float.compare(this.averageTempC, stats.averageTempC) != 0) {
            return false;
        }
        return this.totalTimeSeconds == stats.totalTimeSeconds;
    }

    @Override
    public final int hashCode() {
        // Computes (31 * h(power) + h(temp)) * 31 + h(time), wrapping on overflow; e.g. hashes 1,
        // 2 and 3 give 33 * 31 + 3 = 1026.
        return Long.hashCode(this.totalTimeSeconds) + (Double.hashCode(this.averagePowerW) * 31 + Float.hashCode(this.averageTempC)) * 31;
    }

    @Override
    public final String toString() {
        return "OverallStats(averagePowerW=" + this.averagePowerW + ", averageTempC=" + this.averageTempC + ", totalTimeSeconds=" + this.totalTimeSeconds + ")";
    }
}
