/*
 * Presents a Java element's annotations as annotation descriptors by combining two sources: the
 * owner's own Java annotations, each converted through annotationCache, and one extra annotation
 * that JavaAnnotationMapper may derive for the owner. isEmpty, iterator and findAnnotation each
 * consult both sources, and in findAnnotation a converted owner annotation takes precedence over
 * the mapper.
 */
package app.resolve

import annotationowners.JavaAnnotationOwner
import annotations.AnnotationDescriptor
import app.resolve.Annotations
import Z5.k_2 as ConsentForm
import defaults.AnnotationsDefaults
import filters.FilterLambda
import javadescriptors.MappedAnnotationDescriptor
import javastructure.JavaAnnotation
import kotlin.collections.p
import lazyjava.AnnotationLambda
import mapping.JavaAnnotationMapper
import names.FqName
import seq.BaseSequence
import seq.ElementSequence
import seq.FilteringIterator
import seq.FilteringSequence
import seq.MappingSequence
import standardnames.StandardFqNames

// Annotations of a Java element, resolved lazily and cached per annotation.
class LazyAnnotations(val context: ConsentForm,
                      val annotationOwner: JavaAnnotationOwner,
                      val fromSource: Boolean) : Annotations {
    /**
     * Built once per instance from the module context's storage manager via
     * createMemoizedFunction, so each JavaAnnotation is run through AnnotationLambda(this, 8) by
     * that memoized function rather than converted anew by each caller.
     */
    val annotationCache: kotlin.reflect.jvm.internal.impl.storage.b_2 =
        (context.components as ModuleContext).storageManager.createMemoizedFunction(AnnotationLambda(this, 8))

    override fun isEmpty(): Boolean {
        // Both the owner's own annotations and the mapped annotation, if any, are counted here.
        return annotationOwner.annotations.isEmpty() &&
            JavaAnnotationMapper.findMappedAnnotation(StandardFqNames.mappedAnnotation, annotationOwner, context) == null
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<AnnotationDescriptor> {
        val owner = annotationOwner
        // The converted owner annotations come first and the mapped annotation, wrapped in
        // ElementSequence, after them; FilterLambda(11) is then applied to the joined sequence.
        val mapped: MappingSequence = kotlin.sequences.a_2.e0(p.m0(owner.annotations), annotationCache)
        val mappedAnnotation: MappedAnnotationDescriptor? =
            JavaAnnotationMapper.findMappedAnnotation(StandardFqNames.mappedAnnotation, owner, context)
        val filtered: FilteringSequence = kotlin.sequences.a_2.W(
            kotlin.sequences.a_2.Z(
                kotlin.collections.n_2.J(arrayOf<BaseSequence>(mapped, ElementSequence(mappedAnnotation, 2)))
            ),
            FilterLambda(11)
        )
        return FilteringIterator(filtered) as Iterator<AnnotationDescriptor>
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val owner = annotationOwner
        val classOrPackageDescObj: JavaAnnotation? = owner.findAnnotation(fqName)
        if (classOrPackageDescObj != null) {
            // An annotation present on the owner but converted to null by the cache falls through
            // to the mapper rather than returning null at once.
            val focusedHashMappings = annotationCache.invoke(classOrPackageDescObj) as AnnotationDescriptor?
            if (focusedHashMappings != null) {
                return focusedHashMappings
            }
        }
        // Unlike isEmpty and iterator, which ask the mapper for StandardFqNames.mappedAnnotation,
        // this fallback asks it for the requested fqName.
        return JavaAnnotationMapper.findMappedAnnotation(fqName, owner, context)
    }

    override fun hasAnnotation(fqName: FqName): Boolean =
        AnnotationsDefaults.hasAnnotation(this, fqName)
}
