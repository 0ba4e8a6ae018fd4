package javadescriptors;

/** Compile-only stand-in for the AnnotationDescriptor that JavaAnnotationMapper.findMappedJavaAnnotation returns (mapping: kotlin-reflect.txt). */
public interface MappedAnnotationDescriptor extends annotations.AnnotationDescriptor {
}
