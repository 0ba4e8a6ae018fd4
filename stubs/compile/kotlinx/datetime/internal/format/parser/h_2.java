package kotlinx.datetime.internal.format.parser;

/** Compile-only stand-in for kotlinx.datetime.internal.format.parser.NumberSpanParserOperation (mapping: kotlinx-datetime.txt). */
public final class h_2 {
    public h_2(java.util.List<Object> consumers) {}
}
