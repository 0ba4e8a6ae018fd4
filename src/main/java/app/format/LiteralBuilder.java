/*
 * Root contract of these format builders: appending a fixed string.
 */
package app.format;

public interface LiteralBuilder {
    void appendLiteral(String str);
}
