package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for an R8 static merge of the app's top-level functions (mapping: app-statics.txt): t = is the device online, A = ISO 8601 text to Date, b = the app's composable lifecycle-event observer. */
public final class p {
    public static boolean t(android.content.Context context) {
        throw new UnsupportedOperationException();
    }

    public static java.util.Date A(String text) {
        throw new UnsupportedOperationException();
    }

    @androidx.compose.runtime.Composable
    public static void b(kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> onEvent) {
        throw new UnsupportedOperationException();
    }
}
