package H2;

/** Compile-only stand-in for QueryProductDetailsParams.Product.Builder, R8-inlined (mapping: play-billing.txt). */
public final class p {
    public String a;
    public String b;

    public Object a() {
        return null;
    }
}
