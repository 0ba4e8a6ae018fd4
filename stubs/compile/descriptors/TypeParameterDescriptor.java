package descriptors;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor (mapping: kotlin-reflect.txt). */
public interface TypeParameterDescriptor {
}
