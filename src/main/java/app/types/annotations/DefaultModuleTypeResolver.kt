/*
 * Resolves the type for o.t in a module. It looks up a descriptor through q0.c_2.l and returns
 * that descriptor's type. If either is null, it returns an UNMAPPED_ANNOTATION_TARGET_TYPE error
 * type.
 */
package app.types.annotations

import E9.o
import H9.V_2
import H9.x_2
import K9.U_2
import V9.e_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

object DefaultModuleTypeResolver : Function1<Any?, Any?> {
    override fun invoke(module: Any?): Any? {
        // An argument that is not an x_2 throws ClassCastException here.
        module as x_2
        e_2.a
        val descriptor: V_2? = q0.c_2.l(V9.c_2.b, module.e().j(o.t))
        if (descriptor != null) {
            val type = (descriptor as U_2).type
            if (type != null) {
                return type
            }
        }
        return Ba.i.c(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
