package T5;

/** Compile-only stand-in for AdMob's ResponseInfo, made from a response info client (mapping: play-services.txt). */
public final class o {
    public o(android.os.IInterface info) { throw new UnsupportedOperationException(); }
}
