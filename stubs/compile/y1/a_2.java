package y1;

/** Compile-only stand-in for navigation's step to a graph's start destination (findStartDestination's sequence), kind as R8 merged it (mapping: androidx-navigation.txt). */
public final class a_2 implements kotlin.jvm.functions.Function1 {
    public a_2(int kind) { }

    public Object invoke(Object destination) { throw new UnsupportedOperationException(); }
}
