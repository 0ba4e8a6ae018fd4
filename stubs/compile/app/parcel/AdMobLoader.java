package app.parcel;

/** Compile-only stand-in for AdMob's RewardedAd.load, for AdMob and Ad Manager requests (mapping: play-services.txt). */
public final class AdMobLoader {
    public static void loadForActivityRequest(android.content.Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, sb.d_2 callback) { throw new UnsupportedOperationException(); }

    public static void loadForFailureRequest(android.content.Context context, String adUnitId, com.google.android.gms.ads.admanager.AdManagerAdRequest request, sb.d_2 callback) { throw new UnsupportedOperationException(); }
}
