package kotlin;

/** Compile-only stand-in for R8's merge of kotlin's ResultKt: a = createFailure(exception) (mapping: kotlin.txt). */
public final class b_2 {
    public static Object a(Throwable exception) {
        return null;
    }
}
