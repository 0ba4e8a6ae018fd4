package A;

/** Compile-only stand-in for R8's outline of rememberCoroutineScope's remembered canceller (mapping: compose-runtime.txt). */
public final class d_2 {
    public static androidx.compose.runtime.v_2 c(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.j_2 composer) { throw new UnsupportedOperationException(); }
}
