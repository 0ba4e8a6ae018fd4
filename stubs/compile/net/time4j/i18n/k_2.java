package net.time4j.i18n;

/** Compile-only stand-in for net.time4j.i18n.WeekdataProviderSPI (mapping: time4j.txt). */
public class k_2 {
}
