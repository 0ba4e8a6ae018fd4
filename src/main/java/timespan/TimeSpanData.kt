package timespan

/** A stored time span; [proto] is its message, which lists the span's activities. */
class TimeSpanData(val proto: Proto) {
    class Proto(val timeSpanActivitiesList: List<Any?>)
}
