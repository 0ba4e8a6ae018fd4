package xb;

/** Compile-only stand-in for okio.BufferedSource (mapping: okio.txt). */
public interface D_2 extends I_2 {
}
