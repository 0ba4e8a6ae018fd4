package A6;

/** Compile-only stand-in for AdMob's loaded app open ad: a its client, b its callbacks (mapping: play-services.txt). */
public abstract class f_2 {
    public Client a;
    public Callbacks b;

    public interface Client {
        android.os.Parcel P0();

        android.os.Parcel R0(android.os.Parcel data, int code);

        void T0(android.os.Parcel data, int code);
    }

    public static final class Callbacks implements android.os.IInterface {
        public sb.l_2 h;

        public android.os.IBinder asBinder() { throw new UnsupportedOperationException(); }
    }
}
