package A6;

/** Compile-only stand-in for AdMob's loaded interstitial: c = InterstitialAd.load, field c its client (mapping: play-services.txt). */
public abstract class X_2 extends d6.a_2 {
    public Client c;

    public static void c(android.content.Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, sb.d_2 callback) { throw new UnsupportedOperationException(); }

    public interface Client {
        android.os.IInterface c();

        void v(Z5.p callback);
    }
}
