package com.quanoria.android.apps.progress.yearsummary

/** The year summary: [Loading] until the trips are read, then a [YearSummaryContent]. */
interface YearSummaryState {
    object Loading : YearSummaryState
}
