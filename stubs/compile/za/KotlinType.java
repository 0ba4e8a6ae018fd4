package za;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.types.KotlinType, the supertype of A_2 that AnnotationDescriptor.getType returns (mapping: kotlin-reflect.txt). */
public abstract class KotlinType {
}
