package androidx.compose.foundation.layout;

/** Compile-only stand-in for Arrangement, with its constants as static fields (mapping: compose-foundation.txt). */
public final class i {
    /** Arrangement.Start. */
    public static b0 a;

    /** Arrangement.End. */
    public static b0 b;
    /** Arrangement.Top. */
    public static Arrangement.Vertical c;

    /** Arrangement.spacedBy(space). */
    public static Arrangement.HorizontalOrVertical g(float space) { throw new UnsupportedOperationException(); }

    /** Arrangement.spacedBy(space, alignment). */
    public static Arrangement.Horizontal i(float space, androidx.compose.ui.Alignment.Horizontal alignment) { throw new UnsupportedOperationException(); }

    /** Arrangement.Center. */
    public static Arrangement.HorizontalOrVertical e;
}
