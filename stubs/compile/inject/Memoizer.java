package inject;

/** Compile-only stand-in for dagger.internal.DoubleCheck under an invented name (mapping: dagger.txt). */
public final class Memoizer {
    public static InstanceProvider memoize(InstanceProvider provider) {
        return provider;
    }
}
