package q0;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils (mapping: kotlin-reflect.txt). */
public final class c_2 {
    /** getAnnotationParameterByName */
    public static H9.V_2 l(Object name, Object classDescriptor) { return null; }
}
