package monthdata

/** A month's progress: its totals and its trips. */
typealias MonthSummaryData = summary.MonthSummaryData
