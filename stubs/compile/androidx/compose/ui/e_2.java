package androidx.compose.ui;

/** Compile-only stand-in for Alignment (mapping: compose-ui.txt). */
public interface e_2 extends Alignment {
}
