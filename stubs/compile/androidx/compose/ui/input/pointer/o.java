package androidx.compose.ui.input.pointer;

/** Compile-only stand-in for androidx.compose.ui.input.pointer.PointerInputChange (mapping: compose-ui.txt). */
public final class o {
    /** position (an Offset) */
    public long c;
}
