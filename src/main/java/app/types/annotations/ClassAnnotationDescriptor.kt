/*
 * Descriptor named o.w for a non-null annotation, with value arguments delegated to ya.h_2 with
 * j_2(this, 16).
 */
package app.types.annotations

import Aa.j_2
import E9.o
import Z5.k_2

class ClassAnnotationDescriptor(
    annotation: N9.e_2,
    c: k_2
) : AnnotationDescriptorBase(c, annotation, o.w) {

    override val allValueArguments: Map<*, *> by ya.h_2((c.H as X9.a_2).a, j_2(this, 16))
}
