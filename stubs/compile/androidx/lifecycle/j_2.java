package androidx.lifecycle;

/** Compile-only stand-in for HasDefaultViewModelProviderFactory (mapping: androidx-lifecycle.txt). */
public interface j_2 {
    s1.c_2 getDefaultViewModelCreationExtras();
}
