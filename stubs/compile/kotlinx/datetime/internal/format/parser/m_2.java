package kotlinx.datetime.internal.format.parser;

/** Compile-only stand-in for kotlinx.datetime.internal.format.parser.ParserStructure (mapping: kotlinx-datetime.txt). */
public final class m_2 {
    public m_2(java.util.List<Object> operations, java.util.List<Object> followedBy) {}
}
