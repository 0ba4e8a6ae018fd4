package y6;

/** Compile-only stand-in for Play services' ObjectWrapper, made by ObjectWrapper.wrap (mapping: play-services.txt). */
public final class b_2 implements android.os.IInterface {
    public b_2(Object value) { throw new UnsupportedOperationException(); }

    public android.os.IBinder asBinder() { throw new UnsupportedOperationException(); }
}
