/*
 * Literal builder with left, right and default padding setters, each taking a Padding.
 */
package app.format;

import kotlinx.datetime.format.Padding;

public interface PaddingBuilder extends LiteralBuilder {

    void setPaddingLeft(Padding padding);

    void setPaddingRight(Padding padding);

    void setPaddingDefault(Padding padding);
}
