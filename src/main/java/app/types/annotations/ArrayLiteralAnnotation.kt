/*
 * Descriptor named o.m that accepts a null annotation and gets its value arguments from ya.h_2
 * with f_2.c.
 */
package app.types.annotations

import E9.o
import V9.f_2
import Z5.k_2

class ArrayLiteralAnnotation(
    annotation: N9.e_2?,
    c: k_2
) : AnnotationDescriptorBase(c, annotation, o.m) {

    override val allValueArguments: Map<*, *> by ya.h_2((c.H as X9.a_2).a, f_2.c)
}
