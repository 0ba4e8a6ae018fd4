package lazyjava;

/** Compile-only stand-in for lambdas that R8 merged into one class chosen by kind (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class AnnotationLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public AnnotationLambda(Object receiver, int kind) {}

    public Object invoke(Object value) { return null; }
}
