package com.google.common.collect;

/** Compile-only stand-in for com.google.common.collect.ImmutableMap.Builder (mapping: guava.txt). */
@SuppressWarnings("rawtypes")
public class v_2 extends ImmutableMap.Builder {
    public v_2 b(Object key, Object value) { return this; }
    public ImmutableMap a() { return null; }
}
