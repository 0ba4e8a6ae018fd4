package standardnames;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.builtins.StandardNames$FqNames (mapping: kotlin-reflect.txt). */
public final class StandardFqNames {
    /** deprecated */
    public static names.FqName mappedAnnotation;
}
