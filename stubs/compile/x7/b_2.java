package x7;

/** Compile-only stand-in for functions of several libraries that R8 merged into one class (mapping: kotlinx-datetime.txt for the parser ones, compose-ui.txt for the node ones). */
public final class b_2 {
    /** kotlinx.datetime.internal.format.parser.ParserKt.concat */
    public static kotlinx.datetime.internal.format.parser.m_2 i(java.util.List<Object> parsers) { return null; }

    /** androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException */
    public static void G(String message) { }

    /** androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode */
    public static Object y(androidx.compose.ui.node.DelegatableNode node) { return null; }
}
