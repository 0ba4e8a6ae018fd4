package N9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation (mapping: kotlin-reflect.txt). */
public interface e_2 extends javaelement.JavaElement {
    /** getArguments */
    java.util.Collection<?> b();
}
