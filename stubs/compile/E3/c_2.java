package E3;

/** Compile-only stand-in for the ads library's AdMob request, admodel.AdMobLoadRequest (mapping: play-services.txt). */
public final class c_2 extends d_2 {
    public c_2(T5.f_2 request) { throw new UnsupportedOperationException(); }
}
