package coil3.request;

/** Compile-only stand-in for coil3.request.Options; R8 turned its getters into field reads (mapping: coil.txt). */
public final class m_2 {
    public android.content.Context a;
    public coil3.size.Size b;
    public coil3.size.Scale c;
    public coil3.size.Precision d;
    public xb.o f;
}
