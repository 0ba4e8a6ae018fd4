package A6;

/** Compile-only stand-in for AdMob's parcel helper: e writes a binder interface (mapping: play-services.txt). */
public final class c_2 {
    public static void e(android.os.Parcel parcel, android.os.IInterface value) { throw new UnsupportedOperationException(); }
}
