package androidx.compose.material3;

/** Compile-only stand-in for material3's DrawerState (mapping: compose-material3.txt). */
public class U_2 {
}
