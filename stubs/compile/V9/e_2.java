package V9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper (mapping: kotlin-reflect.txt). */
public final class e_2 {
    /** INSTANCE */
    public static e_2 a;
}
