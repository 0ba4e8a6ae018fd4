/*
 * Builder contract that adds alternative and keyed blocks, copies itself and yields the finished
 * BuiltFormat.
 */
package app.format;

import function.FormatBlock;
import shared.BuiltFormat;

public interface CompositeFormatBuilder extends LiteralBuilder {
    void addAlternatives(FormatBlock[] alternatives, FormatBlock primary);

    void addKeyed(String str, FormatBlock block);

    CompositeFormatBuilder copy();

    BuiltFormat getFormat();
}
