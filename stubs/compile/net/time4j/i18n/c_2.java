package net.time4j.i18n;

/** Compile-only stand-in for net.time4j.i18n.DefaultPluralProviderSPI (mapping: time4j.txt). */
public final class c_2 {
}
