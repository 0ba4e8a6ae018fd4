package xb;

/** Compile-only stand-in for okio.FileSystem (mapping: okio.txt). */
public abstract class o {
}
