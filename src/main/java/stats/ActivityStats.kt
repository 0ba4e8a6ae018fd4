package stats

/** A trip's card in a list: its [title], the headline [summary] values and the [details] grid. */
class ActivityStats(val title: String, val summary: List<TripStat>, val details: List<TripStat>)
