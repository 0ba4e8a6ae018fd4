package com.quanoria.android.apps.progress.monthcalendar

/** The month calendar: [Loading] until the trips are read, then a [MonthCalendarContent]. */
interface MonthCalendarUiState {
    object Loading : MonthCalendarUiState
}
