package androidx.compose.animation.core;

/** Compile-only stand-in for AnimateAsStateKt as R8 left it (mapping: compose-animation.txt). */
public final class c_2 {
    /** animateDpAsState(target, animationSpec, label) with no finished listener, and its defaults mask. */
    public static androidx.compose.runtime.State a(float target, AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** animateFloatAsState(target, animationSpec, label) with no visibility threshold or finished listener; the flags keep the full function's layout. */
    public static androidx.compose.runtime.C0_2 b(float target, AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
