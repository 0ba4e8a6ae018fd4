package inject;

/** Compile-only stand-in for dagger.internal.LazyClassKeyMap under an invented name (mapping: dagger.txt). */
@SuppressWarnings("rawtypes")
public class ClassKeyMap extends java.util.AbstractMap {
    public ClassKeyMap(java.util.Map map) {
    }

    public java.util.Set entrySet() { return null; }
}
