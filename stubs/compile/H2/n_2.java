package H2;

/** Compile-only stand-in for billing-ktx's ProductDetailsResult (mapping: play-billing.txt). */
public final class n_2 {
    public i a;
    public java.util.List<m_2> b;
}
