package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's overlay state under R8's name; the stand-in adds
 * overlays through MapHolder instead, so Object here (mapping: osmdroid.txt).
 */
public class A_2 {
}
