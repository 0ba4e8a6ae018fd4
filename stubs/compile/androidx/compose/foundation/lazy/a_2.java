package androidx.compose.foundation.lazy;

/** Compile-only stand-in for LazyDslKt (mapping: compose-foundation.txt). */
public final class a_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void a(androidx.compose.ui.p modifier, LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, s9.k_2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Throws in this stub, whereas Compose's LazyColumn composes a vertically scrolling list
        // of the content's items.
        throw new UnsupportedOperationException();
    }
    public static void a(androidx.compose.ui.p modifier, LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
