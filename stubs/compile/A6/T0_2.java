package A6;

/** Compile-only stand-in for AdMob's loaded rewarded ad: a its client, c its callbacks (mapping: play-services.txt). */
public abstract class T0_2 {
    public Client a;
    public Callbacks c;

    public interface Client {
        android.os.IInterface d();

        void L0(Callbacks callbacks);

        void J(y6.b_2 activity);
    }

    public static final class Callbacks {
        public sb.l_2 g;
        public Object h;
    }
}
