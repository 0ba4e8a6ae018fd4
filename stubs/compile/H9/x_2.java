package H9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor (mapping: kotlin-reflect.txt). */
public interface x_2 {
    /** getBuiltIns */
    BuiltIns e();

    /** Stand-in for kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns. */
    abstract class BuiltIns {
        /** getBuiltInClassByFqName, a ClassDescriptor */
        public abstract Object j(ja.c_2 fqName);
    }
}
