package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.ArrayDeque (mapping: kotlin.txt). */
public class m_2<E> {
    public void addLast(E element) {
        throw new UnsupportedOperationException();
    }
}
