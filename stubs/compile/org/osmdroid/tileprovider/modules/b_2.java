package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for functions of several libraries that R8 merged into one class (mapping: kotlin.txt for the Kotlin ones). */
public final class b_2 {
    /** kotlin.collections.CollectionsKt.listOfNotNull */
    public static java.util.List<Object> C(Object element) { return null; }
}
