package androidx.lifecycle;

/** Compile-only stand-in for androidx.lifecycle.DefaultLifecycleObserver (mapping: androidx-lifecycle.txt). */
public interface t_2 {
}
