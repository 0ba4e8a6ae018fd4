package packages;

/** Compile-only stand-in for lambdas that R8 merged into one class chosen by kind (mapping: kotlin-reflect.txt), helper remap/KotlinReflectHelpers). */
public final class PackageLambda implements kotlin.jvm.functions.Function0<Object> {
    public PackageLambda(int kind, Object first, Object second) {}

    public Object invoke() { return null; }
}
