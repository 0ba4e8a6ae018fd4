package kotlinx.coroutines.channels;

/** Compile-only stand-in for BufferedChannelKt (mapping: kotlinx-coroutines.txt). */
public final class c_2 {
    /** NO_RECEIVE_RESULT, the marker of a receive that got no element. */
    public static Object l;
}
