package com.quanoria.android.apps.progress.monthcalendar;

import calendar.MonthCalendarData;

public final class MonthCalendarContent implements MonthCalendarUiState {

    public final MonthCalendarData data;

    public MonthCalendarContent(MonthCalendarData data) {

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
