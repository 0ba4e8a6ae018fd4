package T8;

/**
 * Compile-only stand-in for the receiver of SettingsTextButtonContent's variant 25 (and of the
 * premium ScreenContentLambda's variant 20): a list-building scope of a library that R8 merged into
 * those lambda classes and that no file of the tree names otherwise; nothing builds those variants
 * (mapping: unknown-scopes.txt).
 */
public class d_2 {
    /** The scope's builder. */
    public final d_2 a = null;

    /** Hands the builder a list. */
    public void f(java.util.List<?> list) { throw new UnsupportedOperationException(); }

    /** Clears the builder's list. */
    public void g() { throw new UnsupportedOperationException(); }
}
