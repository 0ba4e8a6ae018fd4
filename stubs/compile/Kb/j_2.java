package Kb;

/** Compile-only stand-in for osmdroid's Polyline overlay under R8's name (mapping: osmdroid.txt). */
public class j_2 {
}
