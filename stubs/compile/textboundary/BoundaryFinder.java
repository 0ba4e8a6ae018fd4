package textboundary;

/**
 * Compile-only stand-in for compose-ui-text's SegmentFinder under the name the decompiled code
 * gives it (mapping: compose-ui-text.txt).
 */
public interface BoundaryFinder {
    /** previousEndBoundary */
    int boundaryBeforeIfPreceded(int offset);

    /** nextStartBoundary */
    int boundaryAfterIfFollowed(int offset);

    /** nextEndBoundary */
    int boundaryAfter(int offset);

    /** previousStartBoundary */
    int boundaryBefore(int offset);
}
