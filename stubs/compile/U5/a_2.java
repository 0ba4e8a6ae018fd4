package U5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerAdRequest (mapping: play-services.txt). */
public final class a_2 extends T5.f_2 {
    public a_2(T5.e_2 builder) { super(builder); }
}
