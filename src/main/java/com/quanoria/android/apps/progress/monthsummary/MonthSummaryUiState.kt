package com.quanoria.android.apps.progress.monthsummary

/** The month summary: [Loading] until the trips are read, then a [MonthSummaryContent]. */
interface MonthSummaryUiState {
    object Loading : MonthSummaryUiState
}
