package org.osmdroid.views;

/** Compile-only stand-in for osmdroid's MapView (mapping: osmdroid.txt). */
public class d_2 {
    public org.osmdroid.util.BoundingBox getBoundingBox() { throw new UnsupportedOperationException(); }
}
