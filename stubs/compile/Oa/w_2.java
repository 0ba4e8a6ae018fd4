package Oa;

/**
 * Compile-only stand-in for kotlinx.coroutines' package-private ThreadState, whose fields R8 named
 * a (context), b (values), c (elements), d (the next slot, read and written: a property here); the
 * JVM refuses them from the app's package, so the remap reads and writes them through
 * remap/MergedLambdaHelpers (mapping: kotlinx-coroutines.txt).
 */
public final class w_2 {
    public kotlin.coroutines.CoroutineContext a;
    public Object[] b;
    public t_2[] c;
    public int getD() { throw new UnsupportedOperationException(); }
    public void setD(int d) { throw new UnsupportedOperationException(); }
}
