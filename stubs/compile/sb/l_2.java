package sb;

/** Compile-only stand-in for AdMob's FullScreenContentCallback: s = dismissed, t = failed to show, u = showed (mapping: play-services.txt). */
public abstract class l_2 {
    public void s() { throw new UnsupportedOperationException(); }

    public void t(T5.a_2 error) { throw new UnsupportedOperationException(); }

    public void u() { throw new UnsupportedOperationException(); }
}
