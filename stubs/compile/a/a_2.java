package a;

/** Compile-only stand-in for statics R8 merged into one class: A logs an analytics event (mapping: app-statics.txt); x is CallbackToFutureAdapter.getFuture (androidx-concurrent.txt). */
public final class a_2 {
    public static void A(k4.a_2 manager, String name) { throw new UnsupportedOperationException(); }

    public static F0.i x(androidx.privacysandbox.ads.adservices.java.internal.a_2 resolver) { throw new UnsupportedOperationException(); }
}
