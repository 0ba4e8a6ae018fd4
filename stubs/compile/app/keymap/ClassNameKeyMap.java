package app.keymap;

/** Compile-only stand-in for dagger.internal.LazyClassKeyMap under an invented name (mapping: dagger.txt). */
@SuppressWarnings("rawtypes")
public class ClassNameKeyMap extends java.util.AbstractMap {
    public ClassNameKeyMap(java.util.Map map) {
    }

    public java.util.Set entrySet() { return null; }
}
