package H2;

/** Compile-only stand-in for billing-ktx's acknowledge listener, completing a deferred (mapping: play-billing.txt). */
public final class d_2 {
    public Object a;
}
