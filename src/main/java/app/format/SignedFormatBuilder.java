/*
 * Number-format builder that can also add one internal kotlinx-datetime format segment.
 */
package app.format;

public interface SignedFormatBuilder extends NumberFormatBuilder {
    void addSegment(kotlinx.datetime.internal.format.c_2 segment);
}
