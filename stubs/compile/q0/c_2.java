package q0;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils (mapping: kotlin-reflect.txt). */
public final class c_2 {
    /** getAnnotationParameterByName */
    public static H9.V_2 l(Object name, Object classDescriptor) { return null; }

    /** hilt-navigation-compose's createHiltViewModelFactory, arguments as R8 left them. */
    public static androidx.lifecycle.a0 i(androidx.lifecycle.e0_2 owner, androidx.compose.runtime.j_2 composer) { return null; }
}
