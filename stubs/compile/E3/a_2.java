package E3;

/** Compile-only stand-in for the ads library's request builder holder, admodel.AdRequestBuilderHolder (mapping: play-services.txt). */
public final class a_2 {
    public Object b;

    public a_2(int kind) { throw new UnsupportedOperationException(); }
}
