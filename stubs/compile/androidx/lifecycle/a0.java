package androidx.lifecycle;

/** Compile-only stand-in for ViewModelProvider.Factory (mapping: androidx-lifecycle.txt). */
public interface a0 {
}
