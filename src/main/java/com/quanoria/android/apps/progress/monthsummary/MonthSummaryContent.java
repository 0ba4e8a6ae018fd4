package com.quanoria.android.apps.progress.monthsummary;

import summary.MonthSummaryData;

public final class MonthSummaryContent implements MonthSummaryUiState {

    public final MonthSummaryData data;

    public MonthSummaryContent(MonthSummaryData data) {

        this.data = data;

    }

    // Never equal to anything, itself included.
    @Override
    public final boolean equals(Object other) {

        return false;

    }

    @Override
    public final int hashCode() {

        // The hash derives from data alone. A null data makes this throw NullPointerException,
        // while toString prints "null".
        return data.hashCode();

    }

    @Override
    public final String toString() {

        return "Content(data=" + data + ")";

    }

}
