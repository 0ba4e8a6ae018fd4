package A6;

/** Compile-only stand-in for AdMob's loaded rewarded interstitial: a its client, c its callbacks (mapping: play-services.txt). */
public abstract class W0_2 {
    public T0_2.Client a;
    public T0_2.Callbacks c;
}
