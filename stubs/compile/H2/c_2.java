package H2;

/** Compile-only stand-in for Play Billing's BillingClient with R8's member names (mapping: play-billing.txt). */
public abstract class c_2 {
    public abstract void a(a_2 params, d_2 listener);

    public abstract void d(A.u_2 params, A.b_2 listener);

    public abstract o_2 z(D.b_2 params);

    public abstract i c(androidx.fragment.app.G_2 activity, Object params);
}
