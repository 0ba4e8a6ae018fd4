package androidx.compose.foundation.interaction;

/** Compile-only stand-in for MutableInteractionSource (mapping: compose-foundation.txt). */
public interface l_2 {
}
