package javastructure;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage (mapping: kotlin-reflect.txt). */
public final class JavaPackageRef {
    public JavaPackageRef(names.FqName fqName) {}
}
