package kotlinx.datetime.internal.format.parser;

/** Compile-only stand-in for kotlinx.datetime.internal.format.parser.PlainStringParserOperation (mapping: kotlinx-datetime.txt). */
public final class n_2 {
    public n_2(String string) {}
}
