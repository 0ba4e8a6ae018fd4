package f9;

/** Compile-only stand-in for kotlin.Unit (mapping: kotlin.txt). */
public final class u_2 {
    public static final u_2 a = new u_2();
}
