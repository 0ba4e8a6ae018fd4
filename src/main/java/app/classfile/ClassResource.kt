/*
 * Pairs a loaded class with the location it came from.
 */
package app.classfile

import app.filters.ResourceLocation

class ClassResource(val clazz: Class<*>, val location: ResourceLocation) {

    /**
     * Example: a class named a.b.C gives a/b/C.class.
     */
    fun getClassFilePath(): String = clazz.name.replace('.', '/') + ".class"

    /**
     * Equality and hash use only clazz, so copies of one class from different locations count as
     * duplicates.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassResource && clazz == other.clazz

    override fun hashCode(): Int = clazz.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        androidx.datastore.preferences.protobuf.a_2.t(ClassResource::class.java, builder, ": ")
        return builder.append(clazz).toString()
    }

}
