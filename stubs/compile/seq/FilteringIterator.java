package seq;

/** Compile-only stand-in for the iterator of a filtered sequence (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class FilteringIterator implements java.util.Iterator<Object> {
    public FilteringIterator(FilteringSequence sequence) {}

    public boolean hasNext() { return false; }

    public Object next() { return null; }
}
