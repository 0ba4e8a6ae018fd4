/*
 * Wraps a MonthCalendarData value as a MonthCalendarUiState, with equality, hashing and text all
 * taken from that one field.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import calendar.MonthCalendarData;
import java.util.Objects;

public final class MonthCalendarContent implements MonthCalendarUiState {

    public final MonthCalendarData data;

    public MonthCalendarContent(MonthCalendarData data) {

        this.data = data;

    }

    // Equal to another Content holding equal data.
    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof MonthCalendarContent)) return false;
        // Objects.equals accepts null on either side, so two instances that both hold null data
        // compare equal.
        return Objects.equals(data, ((MonthCalendarContent) other).data);

    }

    @Override
    public final int hashCode() {

        // Delegates to data so that instances which are equal also hash alike.
        return data.hashCode();

    }

    @Override
    public final String toString() {

        // The text begins with Content rather than the class name.
        return "Content(data=" + data + ")";

    }

}
