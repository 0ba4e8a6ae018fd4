package Z5;

/** Compile-only stand-in for AdMob's full-screen content callback wrapper (mapping: play-services.txt). */
public final class p {
    public p(sb.l_2 callback) { throw new UnsupportedOperationException(); }
}
