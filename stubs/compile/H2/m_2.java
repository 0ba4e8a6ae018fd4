package H2;

/** Compile-only stand-in for Play Billing's ProductDetails (mapping: play-billing.txt). */
public final class m_2 {
    public java.util.List h;

    public k_2 a() {
        return null;
    }
}
