package C0;

/** Compile-only stand-in for androidx.compose.ui.unit.Density (mapping: compose-ui.txt). */
public interface b_2 extends androidx.compose.ui.unit.Density {
}
