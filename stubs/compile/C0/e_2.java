package C0;

/** Compile-only stand-in for the boxed androidx.compose.ui.unit.Dp (mapping: compose-ui.txt). */
public final class e_2 {
    public e_2(float value) {}

    /** Dp equality (equals-impl0). */
    public static boolean a(float a, float b) { throw new UnsupportedOperationException(); }
}
