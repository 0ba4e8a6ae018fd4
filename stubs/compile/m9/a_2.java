package m9;

/** Compile-only stand-in for kotlin-stdlib's JDK7PlatformImplementations.ReflectSdkVersion: a is sdkVersion (mapping: kotlin.txt). */
public final class a_2 {
    public static Integer a;
}
