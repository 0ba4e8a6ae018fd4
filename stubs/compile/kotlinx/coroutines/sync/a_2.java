package kotlinx.coroutines.sync;

/** Compile-only stand-in for kotlinx.coroutines' MutexImpl: Y its owner's field updater, d unlock (mapping: kotlinx-coroutines.txt). */
public class a_2 {
    @SuppressWarnings("rawtypes")
    public static java.util.concurrent.atomic.AtomicReferenceFieldUpdater Y;

    public void d(Object owner) { throw new UnsupportedOperationException(); }
}
