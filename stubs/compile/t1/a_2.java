package t1;

/** Compile-only stand-in for LocalViewModelStoreOwner (mapping: androidx-lifecycle.txt). */
public final class a_2 {
    /** current. */
    public static androidx.lifecycle.e0_2 a(androidx.compose.runtime.j_2 composer) { throw new UnsupportedOperationException(); }
}
