package s1;

/** Compile-only stand-in for CreationExtras.Empty (mapping: androidx-lifecycle.txt). */
public abstract class a_2 extends c_2 {
    /** INSTANCE. */
    public static c_2 b;
}
