package androidx.collection;

/** Compile-only stand-in for androidx.collection.SparseArrayCompat (mapping: androidx-collection.txt). */
public class L_2 {
    /** values */
    public Object[] L;
    /** garbage */
    public boolean c;

    /** size */
    public int f() {
        throw new UnsupportedOperationException();
    }

    /** valueAt */
    public Object g(int index) {
        throw new UnsupportedOperationException();
    }
}
