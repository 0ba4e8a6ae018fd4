package androidx.compose.material3;

/** Compile-only stand-in for androidx.compose.material3.Shapes (mapping: compose-material3.txt). */
public final class A0_2 {
}
