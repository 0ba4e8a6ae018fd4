package net.time4j.engine;

/** Compile-only stand-in for time4j's TimeAxis as R8 left it (mapping: time4j.txt): Y = its unit lengths, j = the length of a unit. */
public class a_2 {
    public Object Y;

    public static double j(Object unit, Object lengths) { return 0; }
}
