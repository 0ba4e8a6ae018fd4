package com.quanoria.android.apps.progress.weeksummary

/** The week summary: [Loading] until the trips are read, then a [WeekSummaryContent]. */
interface WeekSummaryState {
    object Loading : WeekSummaryState
}
