package Y5;

/** Compile-only stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus (mapping: play-services.txt). */
public interface b_2 extends com.google.android.gms.ads.initialization.InitializationStatus {
}
