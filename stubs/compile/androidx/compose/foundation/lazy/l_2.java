package androidx.compose.foundation.lazy;

/** Compile-only stand-in for LazyListScope (mapping: compose-foundation.txt). */
public interface l_2 {
    /** items(count, key, itemContent) in its `$default` form, the marker argument dropped. */
    static void a(l_2 scope, int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function4 itemContent, int defaults) {
    }
}
