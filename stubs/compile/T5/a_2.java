package T5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.AdError (mapping: play-services.txt). */
public class a_2 extends com.google.android.gms.ads.AdError {
    public a_2() { super(0, null, null, null); }

    /** getCode(). */
    public int a;
}
