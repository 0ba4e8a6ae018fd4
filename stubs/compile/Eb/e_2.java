package Eb;

/** Compile-only stand-in for osmdroid's ZoomEvent (mapping: osmdroid.txt). */
public class e_2 {
}
