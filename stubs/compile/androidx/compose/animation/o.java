package androidx.compose.animation;

/** Compile-only stand-in for AnimatedVisibilityScope (mapping: compose-animation.txt). */
public interface o {
}
