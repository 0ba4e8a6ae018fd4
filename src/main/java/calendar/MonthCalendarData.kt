package calendar

import java.time.LocalDate
import java.time.YearMonth
import model.Trip

/** A month's calendar: the trips of each day of [month] that has any. */
data class MonthCalendarData(val month: YearMonth, val tripsByDay: Map<LocalDate, List<Trip>>)
