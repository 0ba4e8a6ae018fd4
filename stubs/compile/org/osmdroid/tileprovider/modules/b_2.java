package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for Compose UI's resource functions, which R8 moved into this class (mapping: compose-ui.txt). */
public final class b_2 {
    /** stringResource(id), arguments as R8 left them. */
    public static String R(androidx.compose.runtime.Composer composer, int id) { throw new UnsupportedOperationException(); }
}
