package defaults;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations$DefaultImpls (mapping: kotlin-reflect.txt). */
public final class AnnotationsDefaults {
    public static boolean hasAnnotation(app.resolve.Annotations annotations, names.FqName fqName) { return false; }
}
