package xb;

/** Compile-only stand-in for play-services-basement's dynamite loader thread (com.google.android.gms.dynamite.zza; mapping: play-services.txt). */
public class b_2 extends Thread {
    public b_2(ThreadGroup group, String name) {
    }
}
