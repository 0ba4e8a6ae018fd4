package com.quanoria.android.apps.progress

/** The progress card: the totals of this week, this month, this year and of all trips. */
data class ProgressState(
    val week: ProgressTotals,
    val month: ProgressTotals,
    val year: ProgressTotals,
    val allTime: ProgressTotals,
)
