package z6;

/** Compile-only stand-in for lifecycle-viewmodel-compose's viewModel(), arguments as R8 left them (mapping: androidx-lifecycle.txt). */
public final class e_2 {
    public static androidx.lifecycle.ViewModel a0(Class modelClass, androidx.lifecycle.e0_2 owner, androidx.lifecycle.a0 factory, s1.c_2 extras, androidx.compose.runtime.j_2 composer) { throw new UnsupportedOperationException(); }
}
