package net.time4j.i18n;

/** Compile-only stand-in for net.time4j.i18n.IsoTextProviderSPI (mapping: time4j.txt). */
public final class d_2 implements textspi.TextProvider {
}
