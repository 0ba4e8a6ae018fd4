package coil3.util;

/** Compile-only stand-in for coil3.util.FetcherServiceLoaderTarget (mapping: coil.txt). */
public interface c_2 {
}
