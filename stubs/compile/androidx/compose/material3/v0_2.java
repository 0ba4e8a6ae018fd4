package androidx.compose.material3;

/** Compile-only stand-in for ScaffoldKt (mapping: compose-material3.txt). */
public final class v0_2 {
    /** Scaffold-TvnljyQ. */
    public static void a(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
