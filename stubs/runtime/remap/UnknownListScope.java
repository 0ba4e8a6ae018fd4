package remap;

import java.util.List;

/**
 * The members of T8.d_2, a list-building scope of a library that R8 merged into the settings and
 * premium lambda classes (their variants 25 and 20). No file of the tree shows which library it is,
 * and nothing in the app builds those variants, so there is no real member to call: each entry
 * refuses to run rather than guess one.
 */
public final class UnknownListScope {
    private UnknownListScope() {}

    public static Object builder(Object scope) {
        throw new UnsupportedOperationException("T8.d_2.a: the library behind this R8 name is not known");
    }

    public static void setList(Object builder, List<?> list) {
        throw new UnsupportedOperationException("T8.d_2.f: the library behind this R8 name is not known");
    }

    public static void clear(Object builder) {
        throw new UnsupportedOperationException("T8.d_2.g: the library behind this R8 name is not known");
    }
}
