package E9;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.builtins.StandardNames$FqNames (mapping: kotlin-reflect.txt). */
public final class o {
    /** deprecated */
    public static ja.c_2 m;
    /** retention */
    public static ja.c_2 w;
    /** target */
    public static ja.c_2 t;
}
