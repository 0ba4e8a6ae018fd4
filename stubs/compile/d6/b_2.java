package d6;

/** Compile-only stand-in for AdMob's AdManagerInterstitialAdLoadCallback, an AdLoadCallback (mapping: play-services.txt). */
public abstract class b_2 extends sb.d_2 {
}
