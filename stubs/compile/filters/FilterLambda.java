package filters;

/** Compile-only stand-in for lambdas that R8 merged into one class chosen by kind (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class FilterLambda implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public FilterLambda(int kind) {}

    public Boolean invoke(Object value) { return null; }
}
