package com.quanoria.android.apps.uitrip

import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import summary.TripGridRow
import summary.TripTotalsRow

/**
 * Which data items the trip summaries show: the [simple] and [advanced] ongoing-trip rows, then
 * the item lists of the summary views, of which the ongoing trip reads the first two (its
 * summary group titles and its summary rows).
 */
class TripSummaryLayout(
    @JvmField val simple: TripTotalsRow,
    @JvmField val advanced: TripGridRow,
    vararg itemLists: List<DataItemType>,
) {
    @JvmField val summaryItems: List<DataItemType> = itemLists[0]
    @JvmField val extraItems: List<DataItemType> = itemLists[1]
}
