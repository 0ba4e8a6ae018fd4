/*
 * Literal builder that resets padding or sets it for start, end or zero.
 */
package app.format;

import kotlinx.datetime.format.Padding;

public interface NumberFormatBuilder extends LiteralBuilder {
    void resetPadding();

    void setPaddingEnd(Padding padding);

    void setPaddingStart(Padding padding);

    void setPaddingZero(Padding padding);
}
