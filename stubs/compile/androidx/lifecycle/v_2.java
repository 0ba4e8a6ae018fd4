package androidx.lifecycle;

/** Compile-only stand-in for androidx.lifecycle.ViewModelKt (mapping: androidx-lifecycle.txt). */
public final class v_2 {
    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        throw new UnsupportedOperationException();
    }
}
