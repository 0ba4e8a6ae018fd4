package androidx.lifecycle;

/** Compile-only stand-in for ViewModelStoreOwner (mapping: androidx-lifecycle.txt). */
public interface e0_2 {
}
