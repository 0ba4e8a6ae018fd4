package net.time4j.i18n;

/** Compile-only stand-in for net.time4j.i18n.SymbolProviderSPI (mapping: time4j.txt). */
public final class h_2 {
    public static final h_2 a = null;
}
