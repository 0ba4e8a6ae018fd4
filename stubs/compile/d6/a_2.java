package d6;

/** Compile-only stand-in for AdMob's AdManagerInterstitialAd: a = load, b = show (mapping: play-services.txt). */
public abstract class a_2 {
    public static void a(android.content.Context context, String adUnitId, com.google.android.gms.ads.admanager.AdManagerAdRequest request, b_2 callback) { throw new UnsupportedOperationException(); }

    public void b(android.app.Activity activity) { throw new UnsupportedOperationException(); }
}
