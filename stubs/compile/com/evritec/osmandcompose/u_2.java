package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's marker node under R8's name: c is its marker;
 * MarkerClickHandler in stubs/runtime (mapping: osmdroid.txt).
 */
public class u_2 {
    public Kb.e_2 c;
}
