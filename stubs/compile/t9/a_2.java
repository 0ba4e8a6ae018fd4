package t9;

/** Compile-only stand-in for kotlin.jvm.internal.markers.KMutableIterator (mapping: kotlin.txt). */
public interface a_2 {
}
