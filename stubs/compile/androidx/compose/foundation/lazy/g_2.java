package androidx.compose.foundation.lazy;

/** Compile-only stand-in for LazyListScope under the name the boat rows cast to (mapping: compose-foundation.txt). */
public interface g_2 {
    /** items(count, key, contentType, itemContent). */
    void s(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent);
}
