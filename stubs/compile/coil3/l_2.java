package coil3;

/** Compile-only stand-in for coil3.Image (mapping: coil.txt). */
public interface l_2 extends coil3.Image {
}
