package app.dynamic;

/** Compile-only stand-in for com.google.android.gms.dynamic.ObjectWrapper (mapping: play-services.txt). */
public final class ObjectWrapper implements android.os.IInterface {
    public android.os.IBinder asBinder() { throw new UnsupportedOperationException(); }
}
