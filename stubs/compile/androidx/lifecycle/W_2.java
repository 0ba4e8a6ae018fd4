package androidx.lifecycle;

/** Compile-only: an R8-named class of a library that ProvidersFactory kind 1 builds; no file shows which (mapping: unknown-scopes.txt). */
public final class W_2 {
    public W_2() {}
}
