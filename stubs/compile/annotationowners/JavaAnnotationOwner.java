package annotationowners;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner (mapping: kotlin-reflect.txt). */
public interface JavaAnnotationOwner {
    /**
     * Unlike the library, this stub lacks the JavaElement supertype and isDeprecatedInJavaDoc.
     */
    java.util.Collection<javastructure.JavaAnnotation> getAnnotations();

    javastructure.JavaAnnotation findAnnotation(names.FqName fqName);
}
