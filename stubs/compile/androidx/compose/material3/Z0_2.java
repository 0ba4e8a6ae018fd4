package androidx.compose.material3;

/**
 * Compile-only stand-in for material3's TimePickerState as R8 left it: the hour, and the minute's
 * state (e) of the implementation class, which is not public (mapping: compose-material3.txt).
 */
public abstract class Z0_2 {
    public androidx.compose.runtime.ParcelableSnapshotMutableIntState e;

    public abstract int getHour();
}
