/*
 * Joins the padding, number-format and fraction builder contracts in one type.
 */
package app.format;

public interface FullFormatBuilder extends PaddingBuilder, NumberFormatBuilder, FractionBuilder {
}
