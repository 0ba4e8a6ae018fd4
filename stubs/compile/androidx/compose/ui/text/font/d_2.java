package androidx.compose.ui.text.font;

/** Compile-only stand-in for FontFamily.Resolver (mapping: compose-ui.txt). */
public interface d_2 extends FontFamily.Resolver {
}
