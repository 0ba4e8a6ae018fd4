package summary

import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType

/** The simple ongoing-trip view's three items, largest first. */
data class TripTotalsRow(
    @JvmField val primary: DataItemType,
    @JvmField val secondary: DataItemType,
    @JvmField val tertiary: DataItemType,
)

/**
 * The advanced ongoing-trip view: a header pair, a left and a right item, and a footer pair (its
 * first item stands in for the live altitude while that loads).
 */
data class TripGridRow(
    @JvmField val headerPair: Pair<DataItemType, DataItemType>,
    @JvmField val leftItem: DataItemType,
    @JvmField val rightItem: DataItemType,
    @JvmField val footerPair: Pair<DataItemType, DataItemType>,
)
