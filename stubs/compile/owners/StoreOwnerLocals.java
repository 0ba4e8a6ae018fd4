package owners;

/** Compile-only: an R8-named class whose static ProvidersFactory kind 24 reads for its initialisation; no file shows which library (mapping: unknown-scopes.txt). */
public final class StoreOwnerLocals {
    public static Object local;
}
