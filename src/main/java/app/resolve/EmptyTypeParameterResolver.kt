/*
 * Returns null for every Java type parameter it is asked about; the companion keeps two distinct
 * instances, and LazyPackageFragmentProvider builds its context with SECOND_INSTANCE.
 */
package app.resolve

import descriptors.TypeParameterDescriptor
import javastructure.JavaTypeParameter

// Resolves no type parameter.
class EmptyTypeParameterResolver : TypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null

    companion object {
        val INSTANCE: EmptyTypeParameterResolver = EmptyTypeParameterResolver()
        val SECOND_INSTANCE: EmptyTypeParameterResolver = EmptyTypeParameterResolver()
    }
}
