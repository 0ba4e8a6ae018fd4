package P8;

/** Compile-only: CalendarState's LazyListState, whose private scroll position R8 named d (mapping: calendar.txt). */
public final class CalendarListState {
    public CalendarScrollPosition d;
}
