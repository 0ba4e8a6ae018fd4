package androidx.compose.animation.core;

/** Compile-only stand-in for EasingKt (mapping: compose-animation.txt). */
public final class v_2 {
    /** FastOutLinearInEasing, the third of Easing.kt's curves. */
    public static Easing c;
}
