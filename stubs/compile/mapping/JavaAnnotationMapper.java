package mapping;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class JavaAnnotationMapper {
    /** findMappedJavaAnnotation */
    public static javadescriptors.MappedAnnotationDescriptor findMappedAnnotation(names.FqName fqName, annotationowners.JavaAnnotationOwner owner, Object context) { return null; }
}
