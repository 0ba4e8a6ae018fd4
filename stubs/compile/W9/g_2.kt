package W9

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor (mapping: kotlin-reflect.txt). */
interface g_2 {
    val type: za.KotlinType
    val fqName: ja.c_2?
    val allValueArguments: Map<*, *>
    val source: H9.N_2
}
