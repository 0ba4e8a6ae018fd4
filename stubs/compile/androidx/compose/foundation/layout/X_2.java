package androidx.compose.foundation.layout;

/** Compile-only stand-in for WindowInsets (mapping: compose-foundation.txt). */
public interface X_2 {
}
