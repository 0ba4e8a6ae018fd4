/*
 * Literal builder with three setters, each taking a kotlinx-datetime Padding.
 */
package app.format;

import kotlinx.datetime.format.Padding;

public interface FractionBuilder extends LiteralBuilder {
    void setPaddingLeadingZeros(Padding padding);

    void setPaddingNone(Padding padding);

    void setPaddingSpace(Padding padding);
}
