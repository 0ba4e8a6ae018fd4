package coroutine;

/** Compile-only stand-in for kotlin.Unit under an invented package (mapping: kotlin.txt). */
public final class u_2 {
    public static final u_2 a = new u_2();
}
