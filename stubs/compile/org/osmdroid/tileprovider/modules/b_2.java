package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for an R8 static merge (mapping: app-statics.txt): D = android.util.Log.d. */
public final class b_2 {
    public static int D(String tag, String message) {
        throw new UnsupportedOperationException();
    }
}
