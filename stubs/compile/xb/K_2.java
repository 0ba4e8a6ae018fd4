package xb;

/** Compile-only stand-in for okio.Timeout (mapping: okio.txt). */
public class K_2 {
    public static K_2 d;
}
