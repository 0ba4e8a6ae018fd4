package androidx.compose.runtime;

/** Compile-only stand-in for androidx.compose.runtime.MutableFloatState (mapping: compose-runtime.txt). */
public interface W_2 {
}
