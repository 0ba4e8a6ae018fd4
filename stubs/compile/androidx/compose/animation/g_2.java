package androidx.compose.animation;

/** Compile-only stand-in for AnimatedContentScope, a composable route's receiver (mapping: compose-animation.txt). */
public interface g_2 {
}
