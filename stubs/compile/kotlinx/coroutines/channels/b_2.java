package kotlinx.coroutines.channels;

/** Compile-only stand-in for BufferedChannel (mapping: kotlinx-coroutines.txt). */
public class b_2 {
    /** onUndeliveredElement. */
    public kotlin.jvm.functions.Function1 H;
}
