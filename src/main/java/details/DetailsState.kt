package details

/** A message the activity details show in a dialog until it is dismissed: its [title] and [text]. */
data class DetailsState(val title: String, val text: String)
