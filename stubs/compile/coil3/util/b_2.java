package coil3.util;

/** Compile-only stand-in for coil3.util.DecoderServiceLoaderTarget (mapping: coil.txt). */
public interface b_2 {
}
