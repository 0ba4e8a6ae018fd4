package androidx.compose.foundation.layout;

/** Compile-only stand-in for RowScope (mapping: compose-foundation.txt). */
public interface T_2 {
}
