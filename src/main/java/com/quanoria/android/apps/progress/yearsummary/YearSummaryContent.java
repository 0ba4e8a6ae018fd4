/*
 * Immutable year-summary state that wraps one YearData and passes equality, hashing and text
 * output to it, so two instances are equal exactly when their data are equal.
 */
package com.quanoria.android.apps.progress.yearsummary;

import yeardata.YearData;

public final class YearSummaryContent implements YearSummaryState {
    public final YearData data;

    public YearSummaryContent(YearData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This check also rejects null and other YearSummaryState types before the cast below.
        if (!(o instanceof YearSummaryContent)) {
            return false;
        }
        // A null data field throws NullPointerException here and in hashCode.
        return this.data.equals(((YearSummaryContent) o).data);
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
