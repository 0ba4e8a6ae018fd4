package T5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.AbstractAdRequestBuilder (mapping: play-services.txt). */
public abstract class e_2 {
}
