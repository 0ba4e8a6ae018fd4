package db;

/** Compile-only: an R8-merged singleton of a library that ProvidersFactory kind 16-20 returns; no file shows which (mapping: unknown-scopes.txt). */
public final class StoreDefaults {
    public static StoreDefaults instance;
}
