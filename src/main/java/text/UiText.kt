package text

/** A bar's title as a string resource; the bar reads it in the composition. */
class UiText(@JvmField val resId: Int)
