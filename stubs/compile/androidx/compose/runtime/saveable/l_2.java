package androidx.compose.runtime.saveable;

/** Compile-only stand-in for SaverScope (mapping: compose-runtime.txt). */
public interface l_2 {
}
