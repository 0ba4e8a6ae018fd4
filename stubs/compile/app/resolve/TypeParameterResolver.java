package app.resolve;

import descriptors.TypeParameterDescriptor;
import javastructure.JavaTypeParameter;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver (mapping: kotlin-reflect.txt). */
public interface TypeParameterResolver {
    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter javaTypeParameter);
}
