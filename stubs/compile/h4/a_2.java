package h4;

/** Compile-only stand-in for the preferences library's store, storage.Storage (mapping: androidx-datastore.txt). */
public final class a_2 {
    /** current(): the stored values. */
    public e_2 b() { throw new UnsupportedOperationException(); }

    /** edit(transform). */
    public void a(kotlin.jvm.functions.Function1<Object, kotlin.Unit> transform) { throw new UnsupportedOperationException(); }
}
