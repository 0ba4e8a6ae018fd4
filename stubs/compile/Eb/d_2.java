package Eb;

/** Compile-only stand-in for osmdroid's ScrollEvent (mapping: osmdroid.txt). */
public class d_2 {
}
