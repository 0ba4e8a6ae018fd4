package theme;

/** Compile-only: an R8-named class of a library that ProvidersFactory kind 22 builds with its defaults; no file shows which (mapping: unknown-scopes.txt). */
public final class ThemeExtras {
    public ThemeExtras(long value, int defaultsMask) {}
}
