package androidx.compose.material3;

/** Compile-only stand-in for DrawerState (mapping: compose-material3.txt). */
public abstract class U_2 {
    /** anchoredDraggableState (typed as this stand-in: its currentValue state is g). */
    public U_2 a;
    /** currentValue's state. */
    public androidx.compose.runtime.C0_2 g;
}
