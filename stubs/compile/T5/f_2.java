package T5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.AdRequest (mapping: play-services.txt). */
public class f_2 {
    public f_2(e_2 builder) { throw new UnsupportedOperationException(); }
}
