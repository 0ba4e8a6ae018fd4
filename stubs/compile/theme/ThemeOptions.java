package theme;

/** Compile-only: an R8-named class of a library that ProvidersFactory kind 23 builds; no file shows which (mapping: unknown-scopes.txt). */
public final class ThemeOptions {
    public ThemeOptions() {}
}
