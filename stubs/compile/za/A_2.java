package za;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.types.SimpleType (mapping: kotlin-reflect.txt). */
public abstract class A_2 extends KotlinType {
}
