package androidx.compose.runtime.collection;

/** Compile-only stand-in for MutableVector, its fields as R8 inlined their getters (mapping: compose-runtime.txt). */
public final class d_2 {
    /** size. */
    public int L;
    /** content. */
    public Object[] c;

    public d_2(Object[] content) { throw new UnsupportedOperationException(); }

    /** isNotEmpty(). */
    public boolean m() { throw new UnsupportedOperationException(); }

    /** add(element). */
    public boolean b(Object element) { throw new UnsupportedOperationException(); }

    /** removeAt(index). */
    public Object p(int index) { throw new UnsupportedOperationException(); }
}
