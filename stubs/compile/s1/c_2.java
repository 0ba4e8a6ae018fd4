package s1;

/** Compile-only stand-in for CreationExtras (mapping: androidx-lifecycle.txt). */
public abstract class c_2 {
}
