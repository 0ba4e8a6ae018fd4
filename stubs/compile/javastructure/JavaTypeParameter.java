package javastructure;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter (mapping: kotlin-reflect.txt). */
public interface JavaTypeParameter {
}
