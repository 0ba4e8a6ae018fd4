package C9;

/**
 * Compile-only stand-in for the invocation handler of an annotation instance that kotlin-reflect
 * makes from its values (mapping: kotlin-reflect.txt, helper remap/KotlinReflectHelpers).
 */
public final class b_2 implements java.lang.reflect.InvocationHandler {
    public b_2(Class<?> annotationClass, java.util.Map<?, ?> values, kotlin.Lazy<?> toString, kotlin.Lazy<?> hashCode, java.util.List<?> methods) {}

    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) { return null; }
}
