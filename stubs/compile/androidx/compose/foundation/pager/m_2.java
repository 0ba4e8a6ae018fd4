package androidx.compose.foundation.pager;

/** Compile-only stand-in for PagerScope (mapping: compose-foundation.txt). */
public interface m_2 {
}
