package annotations;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor (mapping: kotlin-reflect.txt). */
public interface AnnotationDescriptor {
}
