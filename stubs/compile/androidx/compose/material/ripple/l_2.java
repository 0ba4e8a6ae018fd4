package androidx.compose.material.ripple;

/** Compile-only stand-in for the saveable Saver that SaverKt.Saver builds, under R8's name (mapping: compose-runtime.txt). */
public final class l_2 {
    public l_2(int kind, Object save, Object restore) { }
}
