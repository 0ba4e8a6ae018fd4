package shared;

/** Compile-only stand-in for kotlinx.datetime.internal.format.CachedFormatStructure, a built format (mapping: kotlinx-datetime.txt). */
public final class BuiltFormat {
}
