package androidx.compose.foundation.pager;

/** Compile-only stand-in for PagerState (mapping: compose-foundation.txt). */
public abstract class o extends PagerState {
    o() { super(0, 0f); }

    /** getCurrentPage. */
    public abstract int j();
}
