package T5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.AdError (mapping: play-services.txt). */
public class a_2 {
    /** getCode(). */
    public int a;
}
