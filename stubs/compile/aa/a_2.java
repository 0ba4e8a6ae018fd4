package aa;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument (mapping: kotlin-reflect.txt). */
public interface a_2 {
}
