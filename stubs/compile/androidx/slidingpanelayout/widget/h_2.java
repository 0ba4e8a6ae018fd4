package androidx.slidingpanelayout.widget;

/** Compile-only stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout (mapping: androidx-fragment.txt). */
public abstract class h_2 extends android.view.ViewGroup {
    /** mCanSlide, read through isSlideable(). */
    public boolean P;

    h_2() {
        super(null);
    }

    /** isOpen */
    public boolean d() {
        throw new UnsupportedOperationException();
    }
}
