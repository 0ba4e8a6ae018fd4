package androidx.compose.material3;

/** Compile-only stand-in for material3's TopAppBarColors (mapping: compose-material3.txt). */
public final class a1_2 {
}
