package V9;

/** Compile-only stand-in for the lambda that gives a Java @Deprecated annotation its arguments (mapping: kotlin-reflect.txt). */
public final class f_2 {
    public static kotlin.jvm.functions.Function0<?> c;
}
