package C0;

/** Compile-only stand-in for the boxed androidx.compose.ui.unit.IntSize (mapping: compose-ui.txt). */
public final class j_2 {
    public final long a;

    public j_2(long packedValue) {
        this.a = packedValue;
    }
}
