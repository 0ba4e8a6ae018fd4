package tripmodel

/** The two values a trip info panel of the ongoing trip shows; a tap on one shows its label. */
class TripInfo(@JvmField val primaryDetail: PrimaryDetail?, @JvmField val secondaryDetail: SecondaryDetail?)

/** The panel's first value, by its label. */
class PrimaryDetail(@JvmField val label: String)

/** The panel's second value, by its label. */
class SecondaryDetail(@JvmField val label: String)
