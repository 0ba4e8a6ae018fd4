package app.filters;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader, the header of a Kotlin class file (mapping: kotlin-reflect.txt). */
public final class ResourceLocation {
}
