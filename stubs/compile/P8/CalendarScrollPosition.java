package P8;

/** Compile-only: LazyListState's LazyListScrollPosition, its index and offset states b and c (mapping: calendar.txt). */
public final class CalendarScrollPosition {
    public androidx.compose.runtime.ParcelableSnapshotMutableIntState b;
    public androidx.compose.runtime.ParcelableSnapshotMutableIntState c;
}
