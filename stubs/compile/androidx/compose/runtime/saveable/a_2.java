package androidx.compose.runtime.saveable;

/** Compile-only stand-in for RememberSaveableKt (mapping: compose-runtime.txt). */
public final class a_2 {
    /** rememberSaveable(inputs, saver, key, init). */
    public static Object d(Object[] inputs, Object saver, String key, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
