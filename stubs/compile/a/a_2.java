package a;

/** Compile-only stand-in for statics R8 merged into one class: A logs an analytics event (mapping: app-statics.txt). */
public final class a_2 {
    public static void A(k4.a_2 manager, String name) { throw new UnsupportedOperationException(); }
}
