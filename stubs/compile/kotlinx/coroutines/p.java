package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.CompletedExceptionally: a is cause (mapping: kotlinx-coroutines.txt). */
public class p {
    public final Throwable a;

    public p(Throwable cause, boolean handled) {
        this.a = cause;
    }
}
