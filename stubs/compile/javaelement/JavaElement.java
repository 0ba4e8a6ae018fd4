package javaelement;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement (mapping: kotlin-reflect.txt). */
public interface JavaElement {
}
