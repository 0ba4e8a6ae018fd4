/*
 * Immutable holder for three doubles whose equality, hash and text form all use every field.
 */
package com.quanoria.android.apps.uichart;

public final class HighestLowestMiddle {

    public final double highest;
    public final double lowest;
    public final double middle;

    public HighestLowestMiddle(double highest, double lowest, double middle) {
        this.highest = highest;
        this.lowest = lowest;
        this.middle = middle;
    }

    @Override
    public final int hashCode() {
        // Folds highest's hash times 31 with lowest through c_2.b and adds middle's hash, so
        // objects that are equal under equals get the same hash.
        return Double.hashCode(this.middle) + androidx.compose.animation.c_2.b(Double.hashCode(this.highest) * 31, 31, this.lowest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighestLowestMiddle)) {
            return false;
        }
        HighestLowestMiddle highestLowestMiddle = (HighestLowestMiddle) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode.
        return Double.compare(this.highest, highestLowestMiddle.highest) == 0 && Double.compare(this.lowest, highestLowestMiddle.lowest) == 0 && Double.compare(this.middle, highestLowestMiddle.middle) == 0;
    }

    @Override
    public final String toString() {
        return "HighestLowestMiddle(highest=" + this.highest + ", lowest=" + this.lowest + ", middle=" + this.middle + ")";
    }
}
