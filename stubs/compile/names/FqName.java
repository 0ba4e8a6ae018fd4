package names;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.name.FqName (mapping: kotlin-reflect.txt). */
public final class FqName {
}
