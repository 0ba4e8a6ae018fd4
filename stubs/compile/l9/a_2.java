package l9;

/** Compile-only stand-in for kotlin-stdlib's PlatformImplementations.ReflectThrowable: a is addSuppressed (mapping: kotlin.txt). */
public final class a_2 {
    public static java.lang.reflect.Method a;
}
