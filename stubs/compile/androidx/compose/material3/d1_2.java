package androidx.compose.material3;

/** Compile-only stand-in for material3's Typography, its styles as R8 named the fields (mapping: compose-material3.txt). */
public final class d1_2 {
    /** headlineSmall. */
    public androidx.compose.ui.text.K_2 f;
    /** titleLarge. */
    public androidx.compose.ui.text.K_2 g;
    /** titleMedium. */
    public androidx.compose.ui.text.K_2 h;
    /** titleSmall. */
    public androidx.compose.ui.text.K_2 i;
    /** bodyLarge. */
    public androidx.compose.ui.text.K_2 j;
    /** bodyMedium. */
    public androidx.compose.ui.text.K_2 k;
    /** bodySmall. */
    public androidx.compose.ui.text.K_2 l;
    /** labelLarge. */
    public androidx.compose.ui.text.K_2 m;
}
