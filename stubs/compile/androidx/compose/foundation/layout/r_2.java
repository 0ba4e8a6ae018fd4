package androidx.compose.foundation.layout;

/** Compile-only stand-in for ColumnScope (mapping: compose-foundation.txt). */
public interface r_2 {
}
