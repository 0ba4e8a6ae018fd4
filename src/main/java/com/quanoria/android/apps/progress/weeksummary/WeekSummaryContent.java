/*
 * Immutable week-summary state that wraps one WeekData and passes equality, hashing and text
 * output to it, so two instances are equal exactly when their data are equal.
 */
package com.quanoria.android.apps.progress.weeksummary;

import weekdata.WeekData;

public final class WeekSummaryContent implements WeekSummaryState {
    public final WeekData data;

    public WeekSummaryContent(WeekData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This check also rejects null and other WeekSummaryState types before the cast below.
        if (!(o instanceof WeekSummaryContent)) {
            return false;
        }
        // A null data field throws NullPointerException here and in hashCode.
        return this.data.equals(((WeekSummaryContent) o).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }
}
