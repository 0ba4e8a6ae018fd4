/*
 * Base descriptor for annotations. It keeps the given fqName and takes its source from the
 * annotation, or uses N_2.b when the annotation is null. It reports no value arguments unless a
 * subclass overrides them.
 */
package app.types.annotations

import Aa.l_2
import H9.N_2
import Z5.k_2
import kotlin.collections.p
import za.A_2

open class AnnotationDescriptorBase(
    c: k_2,
    annotation: N9.e_2?,
    fqName: ja.c_2
) : W9.g_2 {
    override val fqName: ja.c_2 = fqName
    override val source: N_2 =
        if (annotation != null) (c.H as X9.a_2).j.c(annotation) else N_2.b
    override val type: A_2 by ya.h_2((c.H as X9.a_2).a, l_2(11, c, this))
    val firstSourceArgument: aa.a_2? =
        if (annotation != null) p.x0(annotation.b()) as aa.a_2? else null

    /**
     * Each subclass replaces this empty map with a ya.h_2 delegate.
     */
    override val allValueArguments: Map<*, *>
        get() = emptyMap<Any?, Any?>()
}
