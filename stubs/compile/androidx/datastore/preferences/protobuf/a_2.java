package androidx.datastore.preferences.protobuf;

/** Compile-only stand-in for the StringBuilder append sequences that R8 outlined here (mapping: kotlin.txt, helper remap/StringOutlineHelpers). */
public final class a_2 {
    public static String j(StringBuilder builder, boolean value, String text) { return null; }

    public static void t(Class<?> type, StringBuilder builder, String text) {}

    public static String f(int value, String text) { return null; }

    public static void u(Integer changed, androidx.compose.animation.g_2 scope, String scopeName, y1.i entry, String entryName) {}

    /** R8's outline of a when with no matching branch in a composable: the branch's group opened and closed, then the exception. */
    public static Throwable l(androidx.compose.runtime.n_2 composer, int key, boolean isNode) { return null; }
}
