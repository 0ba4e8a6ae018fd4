/*
 * Wraps a MonthSummaryData value as a MonthSummaryUiState, with equality, hashing and text all
 * taken from that one field.
 */
package com.quanoria.android.apps.progress.monthsummary;

import java.util.Objects;

import summary.MonthSummaryData;

public final class MonthSummaryContent implements MonthSummaryUiState {

    public final MonthSummaryData data;

    public MonthSummaryContent(MonthSummaryData data) {

        this.data = data;

    }

    // Equal to another MonthSummaryContent holding equal data.
    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof MonthSummaryContent)) return false;

        // Objects.equals accepts null on either side, so two instances that both hold null data
        // compare equal.
        return Objects.equals(data, ((MonthSummaryContent) other).data);

    }

    @Override
    public final int hashCode() {

        // Delegates to data so that instances which are equal also hash alike.
        return data.hashCode();

    }

    @Override
    public final String toString() {

        // The text begins with Content rather than the class name, matching the calendar state's
        // format.
        return "Content(data=" + data + ")";

    }

}
