package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compile-only stand-in for material3's ScaffoldKt (mapping: compose-material3.txt). */
public final class v0_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content): Scaffold-TvnljyQ. */
    public static void a(androidx.compose.ui.p modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        // Throws UnsupportedOperationException on any call, whereas material3's Scaffold lays out
        // the top bar, bottom bar, snackbar host, floating button and content.
        throw new UnsupportedOperationException();
    }
    /** Scaffold-TvnljyQ. */
    public static void a(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
