/*
 * The constructor drops its arguments, unlike the library's consumer, which keeps them.
 */
package kotlinx.datetime.internal.format.parser;

/** Compile-only stand-in for kotlinx.datetime.internal.format.parser.UnsignedIntConsumer (mapping: kotlinx-datetime.txt). */
public final class s_2 {
    public s_2(Integer minLength, Integer maxLength, kotlinx.datetime.internal.format.r_2 setter, String name, boolean multiplyByMinus1) {}
}
