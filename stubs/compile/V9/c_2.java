package V9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper (mapping: kotlin-reflect.txt). */
public final class c_2 {
    /** TARGET_ANNOTATION_ALLOWED_TARGETS, a Name */
    public static Object b;
}
