package sb;

/** Compile-only stand-in for AdMob's AdLoadCallback: t = onAdFailedToLoad, u = onAdLoaded (mapping: play-services.txt). */
public abstract class d_2 extends com.google.android.gms.ads.AdLoadCallback<Object> {
    public void t(com.google.android.gms.ads.LoadAdError error) { throw new UnsupportedOperationException(); }

    public void u(Object ad) { throw new UnsupportedOperationException(); }
}
