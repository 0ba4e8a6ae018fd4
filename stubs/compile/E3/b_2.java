package E3;

/** Compile-only stand-in for the ads library's Ad Manager request, admodel.AdManagerLoadRequest (mapping: play-services.txt). */
public final class b_2 extends d_2 {
    public b_2(U5.a_2 request) { throw new UnsupportedOperationException(); }
}
