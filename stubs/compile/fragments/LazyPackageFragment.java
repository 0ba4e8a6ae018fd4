package fragments;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment (mapping: kotlin-reflect.txt). */
public final class LazyPackageFragment {
    /** The fully qualified names of its sub-packages, computed on invoke. */
    public kotlin.jvm.functions.Function0<?> getSubPackages() { return null; }
}
