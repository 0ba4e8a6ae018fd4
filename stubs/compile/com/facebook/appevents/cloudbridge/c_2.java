package com.facebook.appevents.cloudbridge;

/** Compile-only stand-in for an R8 static merge (mapping: kotlin.txt): j = kotlin compareValues. */
public final class c_2 {
    public static int j(Comparable a, Comparable b) {
        throw new UnsupportedOperationException();
    }
}
