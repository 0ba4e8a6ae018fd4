package androidx.lifecycle;

/** Compile-only stand-in for androidx.lifecycle.ViewModelKt and LifecycleOwnerKt (mapping: androidx-lifecycle.txt). */
public final class v_2 {
    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        throw new UnsupportedOperationException();
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        throw new UnsupportedOperationException();
    }
}
