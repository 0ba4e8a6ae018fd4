package app.resolve

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations (mapping: kotlin-reflect.txt). */
interface Annotations : Iterable<annotations.AnnotationDescriptor> {
    fun isEmpty(): Boolean

    /**
     * Abstract here, unlike the library, which gives this and hasAnnotation default bodies.
     */
    fun findAnnotation(fqName: names.FqName): annotations.AnnotationDescriptor?

    fun hasAnnotation(fqName: names.FqName): Boolean
}
