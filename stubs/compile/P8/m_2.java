package P8;

/**
 * Compile-only stand-in for the calendar library's CalendarState as R8 left its saver: f() the start
 * month, b to e its private month, day-of-week, out-date and first-visible-month states, g its list
 * state (mapping: calendar.txt).
 */
public final class m_2 {
    public androidx.compose.runtime.MutableState b;
    public androidx.compose.runtime.MutableState c;
    public androidx.compose.runtime.MutableState d;
    public androidx.compose.runtime.State e;
    public CalendarListState g;

    public java.time.YearMonth f() { throw new UnsupportedOperationException(); }
}
